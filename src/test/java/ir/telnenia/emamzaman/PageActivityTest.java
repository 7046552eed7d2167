/*
 * Tests a paragraph page reached from main row 0 and then list row 0: sharing a paragraph's text,
 * whether each paragraph shows its share button and image, and viewing and sending an image
 * through ImageViewActivity. On that page the first paragraph has an image and CanShare set, and
 * the second has neither.
 */
package ir.telnenia.emamzaman;

import static ir.telnenia.emamzaman.App.next;
import static ir.telnenia.emamzaman.App.row;
import static ir.telnenia.emamzaman.App.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PageActivityTest {

	private MainActivity main;
	private PageActivity page;

	@Before
	public void start() throws Exception {
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		tap(main, R.id.listView1, 0);
		ListActivity list = next(main);
		tap(list, R.id.listView1, 0);
		page = next(list);
	}

	/**
	 * Shares go through a chooser, so this unwraps the inner intent and checks that it is
	 * ACTION_SEND.
	 */
	private static Intent sent(Intent chooser) {
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		return send;
	}

	@Test
	public void shareableParagraphSendsItsTextAndAnotherHasNoShareButtonOrImage() {
		View shared = row(page, R.id.About_mainListView, 0), plain = row(page, R.id.About_mainListView, 1);
		// A paragraph without Image or CanShare hides both views.
		assertEquals(View.GONE, plain.findViewById(R.id.ParagrafShare_BTN).getVisibility());
		assertEquals(View.GONE, plain.findViewById(R.id.Row_img).getVisibility());
		assertEquals(View.VISIBLE, shared.findViewById(R.id.ParagrafShare_BTN).getVisibility());
		shared.findViewById(R.id.ParagrafShare_BTN).performClick();
		Intent send = sent(shadowOf(page).getNextStartedActivity());
		// The paragraph's own text is sent as EXTRA_TEXT.
		assertEquals("حضرت مهدی (عج) در نیمه شعبان سال ۲۵۵ هجری در سامرا به دنیا آمد.",
				send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void tappedImageOpensInImageViewThatSendsItOnlyWhenShareable() throws Exception {
		ImageView image = (ImageView) row(page, R.id.About_mainListView, 0).findViewById(R.id.Row_img);
		image.performClick();
		ImageViewActivity view = next(page);
		// The viewer shows the very bitmap the row displays, passed through a static field rather
		// than reloaded.
		assertSame(((BitmapDrawable) image.getDrawable()).getBitmap(),
				((BitmapDrawable) ((ImageView) view.findViewById(R.id.ImageView_image)).getDrawable()).getBitmap());
		view.findViewById(R.id.ImageView_shareBTN).performClick();
		Intent send = sent(shadowOf(view).getNextStartedActivity());
		assertEquals("image/*", send.getType());
		// The stream URI points at the cache copy, whose bytes must match the asset.
		Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
		try (InputStream asset = view.getAssets().open("images/samarra.jpg")) {
			assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(Paths.get(stream.getPath())));
		}

		// The page opened from the first cell of main row 2 has an image that is not shareable, so
		// its viewer hides the share button.
		App.cell(main, 2, 0).performClick();
		PageActivity notShared = next(main);
		row(notShared, R.id.About_mainListView, 0).findViewById(R.id.Row_img).performClick();
		ImageViewActivity unshared = next(notShared);
		assertEquals(View.GONE, unshared.findViewById(R.id.ImageView_shareBTN).getVisibility());
	}
}
