/*
 * Binds an array of MenuType entries to drawer menu rows, each showing the entry's drawable, its
 * toString text and its click listener.
 */
package ir.telnenia.emamzaman;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class RowMenuAddapter extends ArrayAdapter<MenuType> {

	Context context;
	MenuType [] values;
	LayoutInflater inflater;

	public RowMenuAddapter(Context _context,int resource, MenuType[] objects) {
		super(_context, resource, objects);
		values=objects;
		context=_context;
		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView(int position,
			View convertView,
			ViewGroup parent) {
		ViewHolder VH;
		// New rows get a ViewHolder in their tag and recycled rows reuse it. Every call rebinds
		// image, title and listener, since a recycled row may still hold another entry's values.
		if (convertView == null) {
			VH=new ViewHolder();
			convertView = inflater.inflate(R.layout.menu_row, null);
			VH.title	=(TextView)convertView.findViewById(R.id.Rowmenu_titleTxt);
			VH.img		=(ImageView)convertView.findViewById(R.id.Rowmenu_imageImg);
			convertView.setTag(VH);
		}
		else VH=(ViewHolder)convertView.getTag();
		
		VH.img.setImageDrawable(context.getResources().getDrawable(values[position].DrawableID));
		VH.title.setText(values[position].toString());
		convertView.setOnClickListener(values[position].Click);
		return convertView;
	}
	
	class ViewHolder{
		TextView	title;
		ImageView	img;
	}
	
}
