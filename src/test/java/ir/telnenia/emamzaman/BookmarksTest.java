/*
 * Checks bookmarks end to end. Pages reached through a nested list and through a cell are
 * bookmarked, then appear in the left drawer in the order they were added, reopen, and are deleted
 * one by one. App.next resolves each started intent to the screen the manifest names, so the test
 * follows the path a user takes.
 */
package ir.telnenia.emamzaman;

import static ir.telnenia.emamzaman.App.next;
import static ir.telnenia.emamzaman.App.row;
import static ir.telnenia.emamzaman.App.tap;
import static ir.telnenia.emamzaman.App.text;
import static ir.telnenia.emamzaman.App.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BookmarksTest {

	/**
	 * Asserts that the page was not yet bookmarked, then that bookmarking hides both the button
	 * and its line.
	 */
	private static void bookmark(PageActivity page) {
		View button = page.findViewById(R.id.TitleBar_bookmarkBtn);
		assertEquals(View.VISIBLE, button.getVisibility());
		button.performClick();
		// Advances the main looper by one second so that work posted after the click runs before
		// the visibility checks.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(View.GONE, button.getVisibility());
		assertEquals(View.GONE, page.findViewById(R.id.TitleBar_bokmark_line_View).getVisibility());
	}

	@Test
	public void pagesInANestedListAndACellAreBookmarkedListedOpenedAndDeleted() throws Exception {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity main = controller.get();
		// Before any bookmark exists, the empty message shows and the list has no adapter at all.
		assertEquals(View.VISIBLE, main.findViewById(R.id.bookmark_emptyTXT).getVisibility());
		assertNull(((ListView) main.findViewById(R.id.Bookmarks_mainListView)).getAdapter());

		// Follows main row 0, then its row 1, then that list's row 0, the nested page that
		// ParserTest locates as path 0_1_0.
		tap(main, R.id.listView1, 0);
		ListActivity list = next(main);
		tap(list, R.id.listView1, 1);
		ListActivity nested = next(list);
		tap(nested, R.id.listView1, 0);
		bookmark((PageActivity) next(nested));
		// The first cell of main row 2 opens the second page to bookmark.
		App.cell(main, 2, 0).performClick();
		bookmark((PageActivity) next(main));

		// Pausing and resuming lets the main screen rebuild its bookmark list before the drawer is
		// opened.
		controller.pause().resume();
		// On the main screen the title bar bookmark button opens the left drawer.
		main.findViewById(R.id.TitleBar_bookmarkBtn).performClick();
		assertTrue(((DrawerLayout) main.findViewById(R.id.drawer_layout)).isDrawerVisible(Gravity.LEFT));
		assertEquals(View.GONE, main.findViewById(R.id.bookmark_emptyTXT).getVisibility());
		assertEquals("قائم", text(row(main, R.id.Bookmarks_mainListView, 0), R.id.RowBookmarks_id));
		assertEquals("دعای عهد", text(row(main, R.id.Bookmarks_mainListView, 1), R.id.RowBookmarks_id));

		// Tapping the name reopens the page, whose bookmark button is hidden because the page is
		// already saved.
		row(main, R.id.Bookmarks_mainListView, 0).findViewById(R.id.RowBookmarks_id).performClick();
		PageActivity again = next(main);
		assertEquals("قائم", title(again));
		assertEquals(View.GONE, again.findViewById(R.id.TitleBar_bookmarkBtn).getVisibility());

		// Each delete shrinks the list at once, and after the second delete the empty message
		// returns.
		row(main, R.id.Bookmarks_mainListView, 0).findViewById(R.id.RowBookmarks_deleteBtn).performClick();
		assertEquals(1, ((ListView) main.findViewById(R.id.Bookmarks_mainListView)).getCount());
		assertEquals("دعای عهد", text(row(main, R.id.Bookmarks_mainListView, 0), R.id.RowBookmarks_id));
		row(main, R.id.Bookmarks_mainListView, 0).findViewById(R.id.RowBookmarks_deleteBtn).performClick();
		assertEquals(View.VISIBLE, main.findViewById(R.id.bookmark_emptyTXT).getVisibility());
	}
}
