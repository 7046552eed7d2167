/*
 * Turns Model items into list rows whose look and click action depend on each item's eType.
 * getView builds a row the first time its position is shown and keeps it. GetOnclick turns an
 * item's event type into a listener. getBitmapFromAsset supplies cell icons from the assets
 * folder. Actions that open another screen hand the model over through a static field on the
 * target activity before starting it.
 */
package ir.telnenia.emamzaman;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.SDTCOStyle.Layers.Model;
import com.SDTCOStyle.imageButton;
import com.SDTCOStyle.textView;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.List;

public class RowAdapter extends ArrayAdapter<Model> {

	Context context;
	LayoutInflater inflater;
	List<Model> values;
	// rows are built once per position and reused from this cache
	Hashtable<Integer, View> Views = new Hashtable<Integer, View>();
	Animation animAlpha;

	public RowAdapter(Context _context,List<Model> objects) {
		super(_context, R.layout.row,objects);
		this.values=objects;
		context=_context;
		inflater=(LayoutInflater) _context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		animAlpha = AnimationUtils.loadAnimation(context, R.anim.animation_cell);
	}

	@Override
	public View getView(int position,
			View convertView,
			ViewGroup parent) {
		Model v=values.get(position);
		// The recycled convertView passed in is ignored: a row is inflated only when its position
		// has nothing cached, so each position returns the same view object after its first
		// display.
		if(!Views.containsKey(position))
		{
			convertView = inflater.inflate(R.layout.row, null);
			TextView t=(TextView)convertView.findViewById(R.id.row_txt);
			t.setText(v.Text);
			View.OnClickListener click=GetOnclick(v, position);
			convertView.setOnClickListener(click);

			if(v.eType== Model.eventType.cell)
			{

				LinearLayout lin=new LinearLayout(context);
				lin.setOrientation(LinearLayout.HORIZONTAL);
				
				LinearLayout linLB=new LinearLayout(context);
				linLB.setOrientation(LinearLayout.HORIZONTAL);
				
				convertView.setMinimumHeight(100);
				t.setVisibility(TextView.GONE);

				// Buttons are one and a half times the menu row height, truncated to whole pixels;
				// this one params object is shared by the strip and every button.
				LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, (int)(context.getResources().getDimensionPixelSize(R.dimen.haight_row_menu)*1.5));
				lin.setLayoutParams(p);
				
				LinearLayout.LayoutParams p2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				LinearLayout.LayoutParams pLB = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				linLB.setLayoutParams(p2);

				p.weight=1;
				pLB.weight=1;
				pLB.setMargins(1,0,1,0);
				int countBTN=0;

				convertView.setBackgroundResource(R.drawable.empty);



				// one icon button with a caption below it for every cell
				for (int i=0;i<v.e.ListCell.size();i++)
				{
					countBTN++;
					imageButton btn = new imageButton(context);
					btn.setLayoutParams(p);
					btn.setScaleType(ImageView.ScaleType.FIT_CENTER);
					btn.setMinimumHeight(100);
					btn.setMaxHeight(100);
					
					textView LB = new textView(context, false);
					LB.setTextColor(context.getResources().getColor(R.color.text));
					LB.setLines(1);
					LB.setBackgroundResource(R.drawable.line_);
					LB.setLayoutParams(pLB);
					LB.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.menu_text_size)-15);
					LB.setText(v.e.ListCell.get(i).Text);
					LB.setGravity(Gravity.CENTER);
					LB.start(context);
					
					linLB.addView(LB);
					
					
					// Icons are read from assets under icons/ by the cell's BackGroundImage name;
					// a missing or unreadable file falls back to the launcher icon.
					try {	Bitmap bm=getBitmapFromAsset("icons/"+v.e.ListCell.get(i).BackGroundImage);
					btn.setImageBitmap(bm);
					} catch (IOException e) {
						btn.setImageResource(R.drawable.ic_launcher);
					}
					
					btn.setBackgroundResource(R.drawable.empty);
					// Each button's click uses the cell's own model and its index in the cell
					// list, so it acts apart from the row's own click.
					btn.setAnimationClick(animAlpha, GetOnclick(v.e.ListCell.get(i), i));
					lin.addView(btn);
				}
				// The weight sum equals the number of buttons, each weighted 1; with 3 cells, each
				// button and caption gets a third of the width.
				lin.setWeightSum(countBTN);
				linLB.setWeightSum(countBTN);
				((ViewGroup)convertView).addView(lin);
				((ViewGroup)convertView).addView(linLB);
			}
			
			// mutate() gives this row its own drawable state, so setting its color does not change
			// other rows using the same resource.
			GradientDrawable sd = (GradientDrawable) context.getResources().getDrawable(R.drawable.row_background_tow).mutate();
			// Only a value longer than six characters that holds a '#' is parsed as a color, e.g.
			// "#FF8800" with seven; shorter or plain values leave the row transparent.
			if(v.BackGroundImage.length()>6 && v.BackGroundImage.contains("#"))
			{
				int color = Color.parseColor(v.BackGroundImage);
				sd.setColor(color);
			}
			else sd.setColor(Color.TRANSPARENT);
			convertView.setBackgroundDrawable(sd);
			Views.put(position, convertView);
		}

		return Views.get(position);
	}

	private View.OnClickListener GetOnclick(final Model v,int position)
	{

		// Stays null for event types not listed below, such as none or cell, so such a row gets no
		// click action.
		View.OnClickListener click = null;
		if(v.eType== Model.eventType.exit)
		{
			click=new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					// Outside the list screen the whole app exits; inside it only that list screen
					// closes.
					if(context.getClass()!=ListActivity.class) Config.Exit();
					else ((Activity)context).finish();
				}
			};
		}
		else if(v.eType== Model.eventType.openUrl)
		{
			click=new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					String url=v.e.URL;
					if(!v.e.URL.contains("http")) url=url.replace("#","%23");
					Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					context.startActivity(browserIntent);

				}
			};
		}
		else if(v.eType== Model.eventType.showConfirm)
		{
			click=new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					Config.showConfirm(v.e.ConfirmTitle,v.e.ConfirmText,context);
				}
			};
		}
		else if(v.eType== Model.eventType.showForm)
		{
			click=new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					// The page screen reads its model from this static field, so it must be set
					// before startActivity.
					PageActivity.M=v;
					Intent intent = new Intent(Config.GetActivityName("PageActivity"));
					context.startActivity(intent);

				}
			};
		}
		else if(v.eType== Model.eventType.showList)
		{
			click=new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					ListActivity.ML=v;
					Intent intent = new Intent(Config.GetActivityName("ListActivity"));
					context.startActivity(intent);

				}
			};
		}


		else if(v.eType==Model.eventType.MediaOnline)
		{
			click=new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Intent intent=new Intent(Intent.ACTION_VIEW);
					intent.setDataAndType(Uri.parse(v.e.URL),v.e.MediaType);
					context.startActivity(intent);
				}
			};
		}



		return click;
	}


	/**
	 * decodeStream returns null for data it cannot decode, and that null is shown as no image
	 * rather than the fallback icon.
	 */
	private Bitmap getBitmapFromAsset(String strName) throws IOException
	{
		AssetManager assetManager = context.getAssets();

		InputStream istr = assetManager.open(strName);
		Bitmap bitmap = BitmapFactory.decodeStream(istr);
		istr.close();

		return bitmap;
	}

}
