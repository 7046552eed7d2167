/*
 * Tests the widgets built around the data. These are the icon-and-caption layout of a cell row,
 * the settings dialog whose font and size apply to texts made later, and the credit that reveals
 * the version after ten taps. font reads the family name that Robolectric's legacy typeface shadow
 * recorded for a view's typeface.
 */
package ir.telnenia.emamzaman;

import static ir.telnenia.emamzaman.App.next;
import static ir.telnenia.emamzaman.App.row;
import static ir.telnenia.emamzaman.App.tap;
import static ir.telnenia.emamzaman.App.text;
import static ir.telnenia.emamzaman.App.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLegacyTypeface;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

	private MainActivity main;

	@Before
	public void start() {
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private static String font(TextView view) {
		return ((ShadowLegacyTypeface) Shadow.extract(view.getTypeface())).getFontDescription().getFamilyName();
	}

	@Test
	public void cellRowShowsAnIconAndCaptionPerCellAndEachCellRunsItsOwnAction() throws Exception {
		// Child 1 of a cell row holds one button per cell, and child 2 holds the captions in the
		// same order.
		ViewGroup cells = (ViewGroup) row(main, R.id.listView1, 2);
		ViewGroup buttons = (ViewGroup) cells.getChildAt(1);
		ViewGroup captions = (ViewGroup) cells.getChildAt(2);
		assertEquals(2, buttons.getChildCount());
		assertEquals("دعای عهد", ((TextView) captions.getChildAt(0)).getText().toString());
		assertEquals("دانشنامه", ((TextView) captions.getChildAt(1)).getText().toString());
		// Captions use the default DroidNaskh.ttf font.
		assertEquals("DroidNaskh.ttf", font((TextView) captions.getChildAt(0)));
		ImageView icon = (ImageView) buttons.getChildAt(0), noIcon = (ImageView) buttons.getChildAt(1);
		// The first cell shows its own image, while the second shows ic_launcher.
		assertNotEquals(R.drawable.ic_launcher, shadowOf(icon.getDrawable()).getCreatedFromResId());
		assertEquals(R.drawable.ic_launcher, shadowOf(noIcon.getDrawable()).getCreatedFromResId());

		// Each button runs its own cell's event: a page for the first and a URL for the second.
		icon.performClick();
		assertEquals("دعای عهد", title(next(main)));
		noIcon.performClick();
		Intent url = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, url.getAction());
		assertEquals("https://fa.wikipedia.org/wiki/مهدی", url.getData().toString());
	}

	@Test
	public void settingsSaveFontAndSizeThatTextsMadeAfterwardsTake() throws Exception {
		tap(main, R.id.listView1, 1);
		// Text made before the settings change, kept for comparison.
		TextView before = (TextView) row(next(main), R.id.About_mainListView, 0).findViewById(R.id.Row_txt);
		assertEquals("DroidNaskh.ttf", font(before));

		tap(main, R.id.Menu_ListView, 0);
		AlertDialog settings = ShadowAlertDialog.getLatestAlertDialog();
		// The settings dialog lists six items, and clicking item 1 leaves a SeekBar as the dialog
		// view, starting at 10.
		assertEquals(6, shadowOf(settings).getItems().length);
		shadowOf(settings).clickOnItem(1);
		SeekBar size = (SeekBar) shadowOf(settings).getView();
		assertEquals(10, size.getProgress());
		// Moving from 10 to 15 makes texts made afterwards 5 larger, as checked below.
		size.setProgress(15);

		tap(main, R.id.listView1, 1);
		TextView page = (TextView) row(next(main), R.id.About_mainListView, 0).findViewById(R.id.Row_txt);
		// Page texts and list row texts made after the change both use yekan.ttf.
		assertEquals("yekan.ttf", font(page));
		assertEquals(before.getTextSize() + 5, page.getTextSize(), 0.01);
		tap(main, R.id.listView1, 0);
		assertEquals("yekan.ttf", font((TextView) row(next(main), R.id.listView1, 0).findViewById(R.id.row_txt)));
	}

	@Test
	public void tenthTapOnTheCreditShowsTheVersion() {
		ArrayList<View> credit = new ArrayList<View>();
		// Finds the credit view by the text it shows.
		main.getWindow().getDecorView().findViewsWithText(credit, "SDTCO", View.FIND_VIEWS_WITH_TEXT);
		// Nine taps show no toast, and only the tenth shows the version.
		for (int i = 0; i < 9; i++)
			credit.get(0).performClick();
		assertNull(ShadowToast.getLatestToast());
		credit.get(0).performClick();
		assertEquals("JoApp Builder Version : 4.0.1", text(ShadowToast.getLatestToast().getView(), R.id.toast_text));
	}
}
