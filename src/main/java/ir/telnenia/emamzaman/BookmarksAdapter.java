/*
 * Lists saved bookmarks, where each id is an underscore-separated index path into the model tree.
 * The constructor splits each id once into a Model_Bookmark. getView resolves that path against
 * MainActivity.listModel through Config.GetModel, builds the row on first request and caches it on
 * the entry. Tapping the text opens PageActivity for that model. The delete button removes the
 * bookmark and calls Refresh on the hosting SDTCOActivity.
 */
package ir.telnenia.emamzaman;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.SDTCOStyle.Layers.Model;

import java.util.ArrayList;
import java.util.List;

public class BookmarksAdapter extends ArrayAdapter<String> {
	private Context context;
	/**
	 * Kept in the same order as the ids passed to super, so a list position indexes both.
	 */
	private List<Model_Bookmark> values = new ArrayList<Model_Bookmark>();
	private LayoutInflater inflater;

	private class Model_Bookmark {
		public View V=null;
		public String[] Path;

		public Model_Bookmark(View v, String[] Path) {
			this.Path=Path;
			this.V=v;
		}

	}

	public BookmarksAdapter(Context context, String[] ids) {
		super(context, R.layout.row_bookmarks, ids);
		this.context = context;
		for(String id : ids){
			// For example, "2_0_5" becomes {"2","0","5"}.
			String[] path=id.split("_");
			Model_Bookmark pk=new Model_Bookmark(null,path);
			values.add(pk);
		}
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = null;

		final Model_Bookmark pk = values.get(position);
		final Model lModel = Config.GetModel(MainActivity.listModel,
				pk.Path, 0);
		// The row cached on the entry is reused and convertView is ignored, so each bookmark keeps
		// its own view.
		rowView=pk.V;		

		if (rowView == null) {
			rowView = inflater.inflate(R.layout.row_bookmarks, null);
			TextView mainText = (TextView) rowView
					.findViewById(R.id.RowBookmarks_id);
			ImageButton delBtn=(ImageButton)rowView.findViewById(R.id.RowBookmarks_deleteBtn);
			mainText.setText(lModel.Text);

			mainText.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// PageActivity reads the static M in onCreate, so it must be set before the
					// activity starts.
					PageActivity.M = lModel;
					Intent p = new Intent(Config
							.GetActivityName("PageActivity"));
					context.startActivity(p);

				}
			});
			delBtn.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					Config.deleteBookmark(context, lModel);
					((SDTCOActivity)context).Refresh();

				}
			});
			// Caching here means listeners and text are bound only once per bookmark.
			pk.V=rowView;
		}

		return rowView;
	}
}
