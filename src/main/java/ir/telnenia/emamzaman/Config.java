/*
 * Static helpers shared by every screen. Font choices live in the "setting" preferences, and
 * bookmarks live in the "bookmarks" preferences as one comma-separated string of model paths.
 * GetPath encodes a Model as underscore-joined indices, starting at its root's place in
 * MainActivity.listModel and descending through each parent's ListRow or ListCell; GetModel walks
 * such a path back to the Model. All bookmark reads go through getBookmarks. The class also
 * finishes every tracked activity and shows dialogs, a share chooser and the splash screen.
 */
package ir.telnenia.emamzaman;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import com.SDTCOStyle.Layers.Model;

import java.util.List;

/**
 * اين کلاس موارد کلي را نگه مي دارد.
 */
public final class Config {

	/**
	 * ورژن نگارش برنامه
	 */
	public static String Version = "4.0.1";

	/**
	 * نام پکيج برنامه
	 */
	private static String PackageName = "ir.telnenia.emamzaman";

	/**
	 * نام فايل اصلي ساختار برنامه
	 */
	public final static String DataJSON = "data.json";

	public final static String Font_Bold = "dinar.ttf";

	/**
	 * متدي جهت بازگردانيدن نام بسته کنوني برنامه
	 */
	public final static String getPackageName() {
		return PackageName;
	}

	/**
	 * فقط کافيست نام کلاس همان اکتيويتي را در آن ورودي متغييري از نوع رشته
	 * قرار دهيد
	 */
	public final static String GetActivityName(String ClassName) {
		// For example, "PageActivity" gives "ir.telnenia.emamzaman.PageActivity", which callers
		// use as an Intent action.
		return String.format("%s.%s", PackageName, ClassName);
	}

	/**
	 * فونت برنامه به صورت عمومي
	 */
	public final static String Font(Context context) {
		SharedPreferences someData = context.getSharedPreferences("setting",
				Context.MODE_PRIVATE);
		// Falls back to the first font in the menu's list when nothing has been saved.
		return someData.getString("fontname","DroidNaskh.ttf");	
	}
	
	public static void setFontName(Context context,String fontname){
		SharedPreferences someData = context.getSharedPreferences("setting",
				Context.MODE_PRIVATE);
		final SharedPreferences.Editor editor = someData.edit();
		editor.putString("fontname", fontname);
		editor.commit();
	}

	/**
	 * اندازه قلم برنامه به صورت عمومي
	 */
	public final static int Font_Size(Context context) {
		SharedPreferences someData = context.getSharedPreferences("setting",
				Context.MODE_PRIVATE);
		// Returns the stored offset value, which is 0 until a size is saved.
		return someData.getInt("fontsize", 0);
	}
	public static void setFontSize(Context context,int fontSize){
		SharedPreferences someData = context.getSharedPreferences("setting",
				Context.MODE_PRIVATE);
		final SharedPreferences.Editor editor = someData.edit();
		// Stores the value minus 10, so seek bar progress 0..20 maps to -10..10; progress 14 is
		// saved as 4, and the menu reads back 4 + 10 = 14.
		editor.putInt("fontsize", fontSize-10);
		editor.commit();		
	}

	/**
	 * موارد داخل Bookmark را به صورت آرايه اي از مسيرها بازگرداند
	 */
	public final static String[] getBookmarks(Context context) {
		SharedPreferences someData = context.getSharedPreferences("bookmarks",
				Context.MODE_PRIVATE);
		// Stored as, for example, "0_3,2_1".
		String value = someData.getString("id", "");
		String[] arr_id;
		// An empty string yields null rather than an empty array, so callers must check for null.
		if (value.length() == 0)
			arr_id = null;
		else if (!value.contains(",")) {
			arr_id = new String[1];
			arr_id[0] = value;
		} else {
			arr_id = value.split(",");
		}
		return arr_id;
	}

	/**
	 * يک مورد را به Bookmark اضافه مي کند.
	 */
	public final static void setBookmark(Context context, Model m) {
		// Skips the write when the same path is already saved, so entries are not duplicated.
		if (!CheckExistBookmark(context, m)) {
			SharedPreferences someData = context.getSharedPreferences(
					"bookmarks", Context.MODE_PRIVATE);
			final SharedPreferences.Editor editor = someData.edit();
			String olds = someData.getString("id", "");
			// A comma is placed only between entries, never before the first one.
			if (olds.length() > 0)
				olds = olds + "," + GetPath(m);
			else
				olds += GetPath(m);
			editor.putString("id", olds);
			editor.commit();
		}
	}

	public final static boolean CheckExistBookmark(Context context, Model m) {
		boolean result = false;
		String[] ids = getBookmarks(context);
		if (ids != null) {
			// Keeps scanning after a match; the result only ever changes from false to true.
			for (String id : ids)
				if (id.equals(GetPath(m)))
					result = true;
		}
		return result;
	}

	public final static void deleteBookmark(Context context, Model m) {
		SharedPreferences someData = context.getSharedPreferences("bookmarks",
				Context.MODE_PRIVATE);
		final SharedPreferences.Editor editor = someData.edit();
		String[] olds = getBookmarks(context);
		String news = "";
		// Drops every entry equal to the path and appends a comma after each kept one; "0_1,2_3"
		// minus "0_1" gives "2_3," and then "2_3". Removing the last entry stores "", which
		// getBookmarks reads as null.
		for (String s : olds) {
			if (!s.equals(GetPath(m)))
				news += s + ",";
		}
		if (news.length() > 0)
			news = news.substring(0, news.length() - 1);
		editor.putString("id", news);
		editor.commit();
	}

	/**
	 * کد مربوط به تقسيمات مختلف برنامه
	 */
	public static String GetPath(Model Row) {
		// Recursive: a root at index 2 of listModel with a child at index 5 in its ListRow gives
		// "2_5". If the parent's eType is neither showList nor cell, the child index stays 0.
		String path = "";
		if (Row.Parent != null) {
			int p_id = 0;
			if (Row.Parent.eType == Model.eventType.showList)
				p_id = Row.Parent.e.ListRow.indexOf(Row);

			else if (Row.Parent.eType == Model.eventType.cell)
				p_id = Row.Parent.e.ListCell.indexOf(Row);
			path += GetPath(Row.Parent) + "_" + p_id;
		} else {
			path = path + MainActivity.listModel.indexOf(Row);
		}
		return path;
	}

	public static Model GetModel(List<Model> Models, String[] path, int index) {
		// path[index] must be a numeric string, because parseInt throws otherwise.
		int i = Integer.parseInt(path[index]);
		Model m = Models.get(i);
		// Below the last index it descends into ListRow for showList parents and ListCell
		// otherwise. For "2_5", listModel.get(2) is taken first, then its child at 5.
		if (index != path.length - 1) {
			index += 1;
			if (Models.get(i).eType == Model.eventType.showList)
				m = GetModel(Models.get(i).e.ListRow, path, index);
			else
				m = GetModel(Models.get(i).e.ListCell, path, index);
		}
		return m;
	}

	/**
	 * Finishes each activity whose static context is currently set; ListActivity can hold several
	 * open instances.
	 */
	public final static void Exit() {
		if (PageActivity.context != null)
			((Activity) PageActivity.context).finish();
		if (ImageViewActivity.context != null)
			((Activity) ImageViewActivity.context).finish();
		if (MainActivity.context != null)
			((Activity) MainActivity.context).finish();
		if (ListActivity.context.size() > 0) {
			for (Context c : ListActivity.context){
				if (c != null)
					((Activity) c).finish();
			}
		}
		if (SearchActivity.context != null)
			((Activity) SearchActivity.context).finish();
	}


	/**
	 * A single button that only cancels the dialog.
	 */
	public final static void showConfirm(String title, String text, Context _this) {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(_this);
		builder1.setMessage("\n" + text + "\n");
		builder1.setTitle(title);
		builder1.setCancelable(true);
		builder1.setPositiveButton("\u062a\u0627\u06cc\u06cc\u062f",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});

		AlertDialog alert11 = builder1.create();
		alert11.show();
	}

	public final static void Share(Context context, String txt) {
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		share.putExtra(Intent.EXTRA_TEXT, txt);
		context.startActivity(Intent.createChooser(share, "\u0627\u0631\u0633\u0627\u0644 \u0645\u062a\u0646"));
	}

	/**
	 * ايجاد و نمايش صفحه Splash
	 */
	public final static void Splash(Context context, Bitmap SPLASH) {
		// Full-screen, non-cancelable dialog with the bitmap as its background.
		final Dialog dialog = new Dialog(context);
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
		lp.copyFrom(dialog.getWindow().getAttributes());
		lp.width = WindowManager.LayoutParams.FILL_PARENT;
		lp.height = WindowManager.LayoutParams.FILL_PARENT;
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(
				new BitmapDrawable(SPLASH));
		dialog.setCancelable(false);
		dialog.show();
		// The copied attributes with full width and height are applied once the dialog is showing.
		dialog.getWindow().setAttributes(lp);
		// The Handler is bound to the calling thread's looper, and it dismisses the dialog after
		// 3000 ms.
		new Handler().postDelayed(new Runnable() {
			public void run() {
				dialog.dismiss();
			}
		}, 3000);
	}
}
