/*
 * Builds one list row per Parag, showing its text, an optional share button and an optional image
 * loaded from the app's assets. Each row view is built once per position, kept in a Hashtable and
 * returned on later calls, so convertView is ignored. Tapping the image passes the bitmap and
 * share settings to ImageViewActivity through its static fields, then starts it by an Intent whose
 * action comes from Config.GetActivityName.
 */
package ir.telnenia.emamzaman;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.SDTCOStyle.Layers.Parag;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class textRowAddapter extends ArrayAdapter<Parag>
{
    private List<Parag> values =new ArrayList<Parag>();
    /**
     * Keyed by list position; once built, a position keeps its first view even if the item data
     * changes.
     */
    Hashtable<Integer, View> Views = new Hashtable<Integer, View>();
    private Context context;
    private LayoutInflater inflater;
    public textRowAddapter(Context context,List<Parag> objects) 
    {
        super(context, R.layout.row_text, objects);
        this.context = context;
        // getView reads this copy, so items added to or removed from the adapter later do not
        // change what rows show.
        values.addAll(objects);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
       
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) 
    {
        final  Parag parag = values.get(position);
        if(!Views.containsKey(position))
        {
            View view = inflater.inflate(R.layout.row_text, null);
            TextView text = (TextView)view.findViewById(R.id.Row_txt);
            ImageView image = (ImageView)view.findViewById(R.id.Row_img);
            Button shareBTN = (Button)view.findViewById(R.id.ParagrafShare_BTN);
            // Hidden by default; shown only when the text is non-empty and CanShare is true.
            shareBTN.setVisibility(View.GONE);
            if(!parag.Text.equals("")){
            	 if(parag.CanShare){
                     shareBTN.setVisibility(View.VISIBLE);
                     shareBTN.setOnClickListener(new View.OnClickListener() {
         				@Override
         				public void onClick(View arg0) {
         					Config.Share(context, parag.Text);
         				}
         			});
                 }else
                 {
                	 shareBTN.setVisibility(View.GONE);
                 }
                text.setText(parag.Text);
                text.setVisibility(View.VISIBLE);
            }else
            {
                text.setVisibility(View.GONE);
                shareBTN.setVisibility(View.GONE);
            }


            // A null or empty asset name means the row has no image.
            if(parag.Image != null &&  parag.Image.length() != 0)
            {
            	final Bitmap bitmap ;
            	try {
						 bitmap =  getBitmapFromAsset(parag.Image);
						 image.setVisibility(View.VISIBLE);
                         image.setImageBitmap(bitmap);
                         image.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								  ImageViewActivity.Image = bitmap;
								  if(parag.CanShare)
								  ImageViewActivity.FileName = parag.Image;
								  ImageViewActivity.AlowShare = parag.CanShare;
								final Intent intent = new Intent(Config.GetActivityName("ImageViewActivity"));
				            	context.startActivity(intent);
							}
						});
					} catch (IOException e) {
						// A missing or unreadable asset hides the image instead of failing the
						// row.
						image.setVisibility(View.GONE);
					}
            }else
            {
             image.setVisibility(View.GONE);
            }
            Views.put(position, view);
        }
        return Views.get(position);
    }
    /**
     * Opens the named asset path, decodes it with BitmapFactory and closes the stream; an open
     * failure throws IOException to the caller.
     */
    private Bitmap getBitmapFromAsset(String strName) throws IOException {
        AssetManager assetManager = context.getAssets();
        InputStream istr = assetManager.open(strName);
        Bitmap bitmap = BitmapFactory.decodeStream(istr);
        istr.close();
        return bitmap;
    }
   
}
