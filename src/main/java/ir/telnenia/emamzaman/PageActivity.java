/*
 * Shows the Page content of the static M in a list. Only one instance is kept: onCreate finishes
 * the previously registered page. The static animRight chooses the transition pair. The bookmark
 * handler is passed only while M is not yet bookmarked; clicking it saves M, hides the button and
 * refreshes.
 */
package ir.telnenia.emamzaman;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.SDTCOStyle.Layers.Model;

public class PageActivity extends SDTCOActivity {

	public static Model M;
	ListView listView;
	static Context context = null;
	static boolean animRight=false;

	@Override
	public void finish() {

		super.finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		if (!animRight)
			overridePendingTransition(R.anim.page_from_left, R.anim.page_from_right);
		else
			overridePendingTransition(R.anim.page_to_left, R.anim.page_to_right);
		SetLayout(R.layout.activity_page);
		// Finishing the earlier page leaves at most one PageActivity open.
		if (context != null)
			((Activity) context).finish();
		context = this;

		View.OnClickListener OnBookmarks = null;
		// Stays null when M is already bookmarked, so no add handler is supplied.
		if (!Config.CheckExistBookmark(this, M))
			OnBookmarks = new View.OnClickListener() {
				public void onClick(View v) {
					Config.setBookmark(PageActivity.this, M);
					hide_bookmark(true);
					Refresh();
				}
			};

		super.onCreate(savedInstanceState, OnBookmarks);

		setTitleSDTCO(getTitleSDTCO());

		listView = (ListView) findViewById(R.id.About_mainListView);

		setTitleSDTCO(M.Text);
		textRowAddapter adap = new textRowAddapter(this, M.e.Page);
		listView.setAdapter(adap);
	}

	@Override
	protected void onDestroy() {
		// A newer page may already have replaced context before this one is destroyed, so only a
		// matching reference is cleared.
		if (context == this)
			context = null;
		super.onDestroy();
	}


}
