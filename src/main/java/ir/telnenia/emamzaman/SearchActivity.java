/*
 * Search screen that matches a lowercased query against the app's model tree and lists the hits as
 * rows. Either the keyboard's search action or a direct call to search starts a query. search
 * clears the shared result list, fills it through searchParse, then rebinds the list. A static
 * context field holds the current instance, so opening a new search screen finishes the previous
 * one.
 */
package ir.telnenia.emamzaman;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.SDTCOStyle.Layers.Model;
import com.SDTCOStyle.Layers.Parag;
import com.SDTCOStyle.toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SearchActivity extends SDTCOActivity {

	ListView listView;
	static Context context=null;
	TextView txtView;
	List<Model> Res=new ArrayList<Model>();
	toast t=null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		SetLayout(R.layout.activity_search);
		super.onCreate(savedInstanceState);
		// only one search screen is kept open at a time
		if(context!=null)
			((Activity) context).finish();
		context = this;
		
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		// Stores the current title, the activity's label at this point, so closing a drawer
		// restores it.
		setTitleSDTCO(getTitleSDTCO());
		listView = (ListView) findViewById(R.id.listView1);
		txtView=(TextView)findViewById(R.id.editText1);
		
		txtView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if(actionId==EditorInfo.IME_ACTION_SEARCH){
					search(null);
					return true;
				}
				return false;
			}
		});
		
		
	}

	@Override
	protected void onDestroy() {
		// A newer instance may already have replaced the field before this one is destroyed, so it
		// is cleared only while it still points here.
		if(context==this)
			context=null;
		super.onDestroy();
	}
	
	
	
	public void search(View view)
	{
		// The previous result toast is cancelled so repeated searches don't stack messages.
		if(t!=null) t.cancel();
		
		String txt=txtView.getText().toString();
		txt=txt.toLowerCase(Locale.getDefault());
		if(txt.length()==0)
		{
			t=new toast(context, "متنی وارد نشده است", R.layout.toast, Gravity.CENTER, Toast.LENGTH_LONG, R.id.toast_text);
		}
		else
		{
			Res.clear();
			searchParse(txt,MainActivity.listModel,-1);

			RowAdapter rowAddAdapter=new RowAdapter(this, Res);
			listView.setAdapter(rowAddAdapter);
			t=new toast(context, "نتایج جستجو :"+Res.size(), R.layout.toast, Gravity.CENTER, Toast.LENGTH_LONG, R.id.toast_text);
		}
	}
	
	// walks the model tree recursively and collects every item whose text or content matches
	void searchParse(String txt, List<Model> Models,int parent)
	{
		int i=0;
		for (Model M : Models) {
			if(M.eType== Model.eventType.none || M.eType==Model.eventType.exit)continue;
			
			
			if(M.Text.toLowerCase(Locale.getDefault()).contains(txt)){
				Res.add(M);
				// A title match is added once and its content is not scanned again, except for a
				// list, whose children are still searched. For example, "pray" matching list
				// "Prayers" adds the list and any matching rows beneath it.
				if(M.eType!=Model.eventType.showList)
				continue;
			}
			
			
			
			switch (M.eType) {

			case showForm:
				// The first matching paragraph adds the page and stops, so a page is listed once
				// however many paragraphs match.
				for (Parag P : M.e.Page) {
					if(P.Text.toLowerCase(Locale.getDefault()).contains(txt))
					{
						Res.add(M);
						break;
					}
				}
				break;
			case showList:
				searchParse(txt,M.e.ListRow,i);
				break;
			case openUrl:
				if(M.e.URL.toLowerCase(Locale.getDefault()).contains(txt))
				{
					Res.add(M);
				}
				break;
			case showConfirm:
				if(M.e.ConfirmText.toLowerCase(Locale.getDefault()).contains(txt) || M.e.ConfirmTitle.toLowerCase(Locale.getDefault()).contains(txt))
				{
					Res.add(M);
				}
				break;
			case cell:
				searchParse(txt,M.e.ListCell,i);
				break;
			default:
				break;
			}
			i++;
		}

	}
	
}
