/*
 * Shows a bitmap handed over through static fields and, when sharing is allowed, sends that
 * image's asset file to another app. The caller sets Image, FileName and AlowShare before starting
 * the activity, and onCreate reads them. The share button copies FileName from the assets into the
 * external cache, then sends a chooser intent.
 */
package ir.telnenia.emamzaman;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.SDTCOStyle.toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * نمايش تصوير يک پاراگراف و ارسال آن در صورت اجازه
 */
public class ImageViewActivity extends Activity {

	/**
	 * Read in onCreate, and the displayed bitmap is this same object, not a reloaded one.
	 */
	public static Bitmap Image;
	/**
	 * Asset path of the image, such as images/samarra.jpg.
	 */
	public static String FileName;
	public static boolean AlowShare = false;
	static Context context = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_imageview);
		context = this;
		((ImageView) findViewById(R.id.ImageView_image)).setImageBitmap(Image);
		Button shareBTN = (Button) findViewById(R.id.ImageView_shareBTN);
		// GONE rather than INVISIBLE, so the hidden button takes no space.
		shareBTN.setVisibility(AlowShare ? View.VISIBLE : View.GONE);
		shareBTN.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					Share(FileName);
				} catch (IOException e) {
					e.printStackTrace();
					// A failed copy shows a centred long toast instead of crashing the screen.
					new toast(ImageViewActivity.this, "\u0627\u0631\u0633\u0627\u0644 \u062a\u0635\u0648\u06cc\u0631 \u0645\u0645\u06a9\u0646 \u0646\u0634\u062f",
							R.layout.toast, Gravity.CENTER, Toast.LENGTH_LONG, R.id.toast_text);
				}
			}
		});
	}

	@Override
	protected void onDestroy() {
		// Cleared only when no newer instance has replaced it, so destroying an old screen does
		// not drop the current one.
		if (context == this)
			context = null;
		super.onDestroy();
	}

	/**
	 * فايل تصوير را در حافظه خارجي کپي کرده و ارسال مي کند
	 */
	private void Share(String fileName) throws IOException {
		// Only the base name is kept, so images/samarra.jpg becomes samarra.jpg in the cache
		// directory, and any earlier file of that name is truncated and rewritten.
		File file = new File(getExternalCacheDir(), new File(fileName).getName());
		// Both streams close even if copying fails, and the IOException then reaches the click
		// handler.
		try (InputStream in = getAssets().open(fileName); OutputStream out = new FileOutputStream(file)) {
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) > 0;)
				out.write(buffer, 0, n);
		}
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("image/*");
		// A file URI of the cache copy, which the receiving app reads.
		share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
		// Wrapped in a chooser so the user picks the target app.
		startActivity(Intent.createChooser(share, "\u0627\u0631\u0633\u0627\u0644 \u062a\u0635\u0648\u06cc\u0631"));
	}
}
