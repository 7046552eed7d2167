/*
 * Shows the ListRow children of the static ML, which the caller must set before starting the
 * activity. Each instance is added to the static context list so Config.Exit can finish it, and it
 * is removed on destroy. The header button opens the bookmark list.
 */
package ir.telnenia.emamzaman;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.SDTCOStyle.Layers.Model;

import java.util.ArrayList;
import java.util.List;

public class ListActivity extends SDTCOActivity {

	public static Model ML;

	/**
	 * A list because several ListActivity screens can be open at once.
	 */
	static List<Context> context = new ArrayList<Context>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		SetLayout(R.layout.activity_list);
		super.onCreate(savedInstanceState, new View.OnClickListener() {

			public void onClick(View arg0) {
				openBookmark();
			}
		});

		context.add(this);
		setTitleSDTCO(ML.Text);

		ListView listView = (ListView) findViewById(R.id.listView1);

		RowAdapter rowAddAdapter = new RowAdapter(this, ML.e.ListRow);

		listView.setAdapter(rowAddAdapter);
	}

	@Override
	protected void onDestroy() {
		context.remove(this);
		super.onDestroy();
	}
}
