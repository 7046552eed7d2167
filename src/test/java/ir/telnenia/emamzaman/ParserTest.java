/*
 * Checks the Model tree that MainActivity loads into its static listModel. It covers parent links,
 * paragraph fields and the defaults for omitted fields. It also covers Config's paths, which
 * locate a row or a cell by index.
 */
package ir.telnenia.emamzaman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.SDTCOStyle.Layers.Model;
import com.SDTCOStyle.Layers.Parag;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParserTest {

	@Before
	public void start() {
		// Creating the activity fills MainActivity.listModel, and the activity is not used
		// otherwise.
		Robolectric.buildActivity(MainActivity.class).setup();
	}

	@Test
	public void parserNestsRowsWithTheirParentsAndFillsWhatIsLeftOut() {
		Model life = MainActivity.listModel.get(0);
		assertNull(life.Parent);
		assertEquals(Model.eventType.showList, life.eType);
		Model titles = life.e.ListRow.get(1);
		assertSame(life, titles.Parent);
		assertSame(titles, titles.e.ListRow.get(0).Parent);
		// A cell's parent is the row that holds it, just as for ListRow children.
		assertSame(MainActivity.listModel.get(2), MainActivity.listModel.get(2).e.ListCell.get(1).Parent);

		Parag shared = life.e.ListRow.get(0).e.Page.get(0);
		Parag plain = life.e.ListRow.get(0).e.Page.get(1);
		assertEquals("images/samarra.jpg", shared.Image);
		assertTrue(shared.CanShare);
		assertEquals("", plain.Image);
		assertFalse(plain.CanShare);

		Model none = MainActivity.listModel.get(6);
		assertEquals(Model.eventType.none, none.eType);
		// For this row BackGroundImage holds a colour string, not an image name.
		assertEquals("#fff8e1", none.BackGroundImage);
		// Omitted fields read as "" rather than null.
		assertEquals("", MainActivity.listModel.get(7).BackGroundImage);
		assertEquals("", none.e.URL);
		assertEquals("", none.e.ConfirmText);
		assertTrue(none.e.ListRow.isEmpty() && none.e.ListCell.isEmpty() && none.e.Page.isEmpty());
	}

	@Test
	public void pathsOfANestedRowAndACellLeadBackToThem() {
		Model nested = MainActivity.listModel.get(0).e.ListRow.get(1).e.ListRow.get(0);
		Model cell = MainActivity.listModel.get(2).e.ListCell.get(1);
		// A path is the indices from the top joined by "_": top row 0, its ListRow 1, then that
		// row's 0. A cell path is its row's index followed by its ListCell index, giving 2_1.
		assertEquals("0_1_0", Config.GetPath(nested));
		assertEquals("2_1", Config.GetPath(cell));
		// GetModel walks the split path from element 0 and returns the same objects.
		assertSame(nested, Config.GetModel(MainActivity.listModel, "0_1_0".split("_"), 0));
		assertSame(cell, Config.GetModel(MainActivity.listModel, "2_1".split("_"), 0));
	}
}
