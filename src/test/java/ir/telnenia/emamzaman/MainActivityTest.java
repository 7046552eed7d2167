/*
 * Exercises the main screen built from the data asset: the splash, the title and row colours, what
 * each event type does when its row is tapped, and the two drawers. Rows are addressed by their
 * position in the data: 0 list, 1 form, 2 cells, 3 URL, 4 media, 5 confirm, 6 none and 7 exit.
 * Reordering the data therefore breaks these tests.
 */
package ir.telnenia.emamzaman;

import static ir.telnenia.emamzaman.App.next;
import static ir.telnenia.emamzaman.App.row;
import static ir.telnenia.emamzaman.App.tap;
import static ir.telnenia.emamzaman.App.text;
import static ir.telnenia.emamzaman.App.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.ListView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity main;

	@Before
	public void start() {
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void startShowsSplashThenTitleAndTopRowsInTheirColours() {
		// The splash is a dialog that is showing at start and is dismissed within three seconds of
		// looper time.
		Dialog splash = ShadowDialog.getLatestDialog();
		assertTrue(splash.isShowing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertFalse(splash.isShowing());

		assertEquals("امام زمان", title(main));
		assertEquals(8, ((ListView) main.findViewById(R.id.listView1)).getCount());
		assertEquals("زندگی‌نامه", text(row(main, R.id.listView1, 0), R.id.row_txt));
		// Row 6, which has its own colour, is built after row 0's drawable is taken, and row 0
		// keeping its colour shows that rows do not share one mutable background.
		GradientDrawable first = (GradientDrawable) row(main, R.id.listView1, 0).getBackground();
		row(main, R.id.listView1, 6);
		assertEquals(0xffe8f5e9, first.getColor().getDefaultColor());
	}

	@Test
	public void listRowOpensItsChildrenAndANestedList() throws Exception {
		tap(main, R.id.listView1, 0);
		ListActivity list = next(main);
		assertEquals("زندگی‌نامه", title(list));
		assertEquals(3, ((ListView) list.findViewById(R.id.listView1)).getCount());

		tap(list, R.id.listView1, 1);
		ListActivity nested = next(list);
		assertEquals("القاب", title(nested));
		assertEquals("قائم", text(row(nested, R.id.listView1, 0), R.id.row_txt));

		// An activity taken through destroy must leave ListActivity.context, the static collection
		// of open lists.
		ListActivity left = Robolectric.buildActivity(ListActivity.class).setup().pause().stop().destroy().get();
		assertFalse(ListActivity.context.contains(left));
	}

	@Test
	public void formRowOpensItsPage() throws Exception {
		tap(main, R.id.listView1, 1);
		PageActivity page = next(main);
		assertEquals("دعای فرج", title(page));
		assertEquals("الهی عظم البلاء و برح الخفاء و انکشف الغطاء",
				text(row(page, R.id.About_mainListView, 0), R.id.Row_txt));
	}

	@Test
	public void urlAndMediaRowsSendView() {
		// The URL row sends ACTION_VIEW with the row's URL as data.
		tap(main, R.id.listView1, 3);
		Intent url = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, url.getAction());
		assertEquals("https://www.example.com/emamzaman", url.getDataString());

		// The media row also sets the MIME type from MediaType.
		tap(main, R.id.listView1, 4);
		Intent media = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, media.getAction());
		assertEquals("https://www.example.com/nodbe.mp3", media.getDataString());
		assertEquals("audio/mp3", media.getType());
	}

	@Test
	public void confirmRowShowsItsDialog() {
		// The title and message come from ConfirmTitle and ConfirmText, and the message keeps its
		// surrounding newlines.
		tap(main, R.id.listView1, 5);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("درباره برنامه", shadowOf(dialog).getTitle().toString());
		assertEquals("\nاین برنامه با سازنده جوآپ ساخته شده است.\n", shadowOf(dialog).getMessage().toString());
		assertEquals("تایید", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
	}

	@Test
	public void exitInAListClosesOnlyThatListAndOnTheMainScreenClosesAll() throws Exception {
		tap(main, R.id.listView1, 0);
		ListActivity list = next(main);
		// Row 2 of that list is an exit row, and it finishes only that list.
		tap(list, R.id.listView1, 2);
		assertTrue(list.isFinishing());
		assertFalse(main.isFinishing());

		tap(main, R.id.listView1, 0);
		ListActivity other = next(main);
		// Exit on the main screen finishes every open list as well as main itself.
		tap(main, R.id.listView1, 7);
		assertTrue(other.isFinishing());
		assertTrue(main.isFinishing());
	}

	@Test
	public void menuButtonAndMenuKeyToggleTheMenuOfFourItems() throws Exception {
		DrawerLayout drawers = (DrawerLayout) main.findViewById(R.id.drawer_layout);
		// The view with id share opens the right drawer and swaps in the menu's title, and the
		// menu key then closes the drawer and restores the title.
		main.findViewById(R.id.share).performClick();
		assertTrue(drawers.isDrawerVisible(Gravity.RIGHT));
		assertEquals("منوی برنامه", title(main));
		main.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		assertFalse(drawers.isDrawerVisible(Gravity.RIGHT));
		assertEquals("امام زمان", title(main));

		String[] items = { "تنظیمات", "جستجو", "علاقه مندی ها", "خروج" };
		for (int i = 0; i < items.length; i++)
			assertEquals(items[i], text(row(main, R.id.Menu_ListView, i), R.id.Rowmenu_titleTxt));
		// Item 1 opens search, item 2 opens the bookmarks drawer on the left, and item 3 finishes
		// the app.
		tap(main, R.id.Menu_ListView, 1);
		assertTrue(next(main) instanceof SearchActivity);
		tap(main, R.id.Menu_ListView, 2);
		assertTrue(drawers.isDrawerVisible(Gravity.LEFT));
		tap(main, R.id.Menu_ListView, 3);
		assertTrue(main.isFinishing());
	}
}
