/*
 * Entry screen. It shows the splash from assets, builds the Parser and fills the static listModel
 * with top-level rows. That list is the root that GetPath, GetModel and the bookmark list resolve
 * against. It refreshes on every resume and clears listModel when finished.
 */
package ir.telnenia.emamzaman;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.SDTCOStyle.Layers.Model;
import com.SDTCOStyle.Layers.Parser;
import com.SDTCOStyle.toast;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class MainActivity extends SDTCOActivity {

	static Context context = null;
	public static Parser parser;
	public static List<Model> listModel = new ArrayList<Model>();
	int countVersion = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		SetLayout(R.layout.activity_main);
		super.onCreate(savedInstanceState, new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				arg0.startAnimation(animAlpha);
				openBookmark();
			}
		});
		// Must be set before getBitmapFromAsset, which reads the static context.
		context = this;
		try {
			// A missing or unreadable asset throws IOException, which is ignored so startup
			// continues without a splash.
			Bitmap bm = getBitmapFromAsset("SPLASH.jpg");
			Config.Splash(context, bm);
		} catch (IOException ex) {
		}
		parser = new Parser(this);
		setTitle(getTitleSDTCO());

		ListView listView = (ListView) findViewById(R.id.listView1);
		// The list is static, so clearing it prevents duplicate rows when the activity is created
		// again.
		listModel.clear();
		for (int i = 0; i < parser.getCountRows(); i++) {
			try {
				listModel.add(parser.getRow(i, null));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		RowAdapter rowAddAdapter = new RowAdapter(this, listModel);
		listView.setAdapter(rowAddAdapter);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		Refresh();
	}

	/**
	 * Counts taps, and every 10th tap shows the version toast and resets the counter; taps 1 to 9
	 * show nothing.
	 */
	public void VersionShower(View v) {
		countVersion += 1;
		if (countVersion >= 10) {
			countVersion = 0;
			new toast(this, "JoApp Builder Version : " + Config.Version,
					R.layout.toast, Gravity.TOP, Toast.LENGTH_LONG, R.id.toast_text).show();
		}

	}

	@Override
	public void finish() {

		listModel.clear();
		super.finish();
	}

	@Override
	protected void onDestroy() {
		// Clears only when this instance is still the registered one.
		if (context == this)
			context = null;
		super.onDestroy();
	}
	
	private Bitmap getBitmapFromAsset(String strName) throws IOException {
		AssetManager assetManager = context.getAssets();
		InputStream istr = assetManager.open(strName);
		Bitmap bitmap = BitmapFactory.decodeStream(istr);
		istr.close();
		return bitmap;
	}
}
