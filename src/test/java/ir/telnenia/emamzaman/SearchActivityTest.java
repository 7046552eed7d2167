/*
 * Tests SearchActivity opened from menu item 1. It checks which rows a query finds through their
 * text, page paragraphs, URL and confirm text, and it checks the count and empty-query toasts. It
 * also checks that a hit opens the same way its row does.
 */
package ir.telnenia.emamzaman;

import static ir.telnenia.emamzaman.App.next;
import static ir.telnenia.emamzaman.App.tap;
import static ir.telnenia.emamzaman.App.text;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import com.SDTCOStyle.Layers.Model;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

	private SearchActivity search;

	@Before
	public void start() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		tap(main, R.id.Menu_ListView, 1);
		search = next(main);
	}

	/**
	 * Reads the Text of each Model in the result list, in list order.
	 */
	private List<String> hits() {
		ListView list = (ListView) search.findViewById(R.id.listView1);
		List<String> texts = new ArrayList<String>();
		for (int i = 0; i < list.getCount(); i++)
			texts.add(((Model) list.getItemAtPosition(i)).Text);
		return texts;
	}

	/**
	 * Sets the query and presses the search button, and the results are read right after, so the
	 * search completes within the click.
	 */
	private List<String> searchFor(String query) {
		((TextView) search.findViewById(R.id.editText1)).setText(query);
		search.findViewById(R.id.Search_btn).performClick();
		return hits();
	}

	private static String toast() {
		return text(ShadowToast.getLatestToast().getView(), R.id.toast_text);
	}

	@Test
	public void buttonFindsRowTextsPagesUrlsAndConfirmTextsButNeverNoneOrExitRows() {
		// Results follow data order and include a cell, the first cell of main row 2.
		assertEquals(asList("دعای فرج", "دعای عهد", "صوت دعای ندبه"), searchFor("دعای"));
		// This hit is found through a paragraph on its page.
		assertEquals(asList("ولادت"), searchFor("شعبان"));
		assertEquals(asList("پایگاه اینترنتی"), searchFor("EmamZaman"));
		assertEquals(asList("درباره ما"), searchFor("جوآپ"));
		// After a search the toast reports the number of hits, here one.
		assertEquals("نتایج جستجو :1", toast());
		// Exit and none rows are never hits, so this query returns an empty list.
		assertEquals(asList(), searchFor("بازگشت"));
		searchFor("");
		// An empty query shows a warning toast instead of results.
		assertEquals("متنی وارد نشده است", toast());
	}

	@Test
	public void keyboardSearchFindsACellsUrlAndTheHitOpensAsItsRowDoes() {
		TextView input = (TextView) search.findViewById(R.id.editText1);
		input.setText("wikipedia");
		// The keyboard's search action runs the same search as the button.
		input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		assertEquals(asList("دانشنامه"), hits());
		tap(search, R.id.listView1, 0);
		// Tapping a hit fires that row's own event, here opening its URL.
		Intent url = shadowOf(search).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, url.getAction());
		assertEquals("https://fa.wikipedia.org/wiki/مهدی", url.getData().toString());
	}
}
