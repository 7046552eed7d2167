/*
 * Base screen that sets up a custom title bar, a right drawer holding the app menu and a left
 * drawer listing saved bookmarks. Subclasses must call SetLayout before onCreate, because onCreate
 * passes that layout to setContentView. Title keeps the page's own title, so closing either drawer
 * restores it after a drawer heading replaced it.
 */
package ir.telnenia.emamzaman;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.SDTCOStyle.toast;

public class SDTCOActivity extends Activity{

	DrawerLayout dLayout;
	ListView menuList;
	MenuSDTCO menu;
	Button menuBtn;
	Animation animAlpha;
	private int layout;
	
	toast t;
	private View bookmark_line;
	private Button bookmark;
	private ListView listViewBOOKMARK;

	String Title = "";
	
	protected void SetLayout(int lay){layout = lay;}

	/**
	 * Casting null picks the two-argument overload, so screens using this form get no bookmark
	 * button.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		onCreate(savedInstanceState, (View.OnClickListener) null);
	}
	
	protected void onCreate(Bundle savedInstanceState, View.OnClickListener OnBookemark) {
		super.onCreate(savedInstanceState);

		// The custom title feature has to be requested before setContentView, and the title layout
		// set after it.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(layout);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title_bar);
			
		
		
		menuBtn=(Button)findViewById(R.id.share);
		animAlpha = AnimationUtils.loadAnimation(this,R.anim.animation_menu_btn);
		menuBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				menuShow();
				
			}
		});
		

		dLayout=(DrawerLayout)findViewById(R.id.drawer_layout);
		bookmark_line=findViewById(R.id.TitleBar_bokmark_line_View);
		bookmark=(Button)findViewById(R.id.TitleBar_bookmarkBtn);
		// without a bookmark handler the title bar bookmark button is hidden
		if(OnBookemark==null)
		{
			hide_bookmark(false);
		}
		else
		{
			bookmark.setOnClickListener(OnBookemark);
		}
		menuList	=(ListView)findViewById(R.id.Menu_ListView);
		RowMenuAddapter adapter =new RowMenuAddapter(this, R.layout.menu_row,new MenuSDTCO(this,dLayout).arraymenu);
		menuList.setAdapter(adapter);
		
		listViewBOOKMARK=(ListView)findViewById(R.id.Bookmarks_mainListView);
		Refresh();
		
	}

	public void menuShow()
	{
		menuBtn.startAnimation(animAlpha);
		// Either way all drawers are closed first, so the bookmark drawer never stays open beside
		// the menu.
		if(!dLayout.isDrawerVisible(Gravity.RIGHT))
		{
			dLayout.closeDrawers();
			dLayout.openDrawer(Gravity.RIGHT);
			setTitle("منوی برنامه");
		}
		else{
			dLayout.closeDrawers();
			setTitle(getTitleSDTCO());
		}
	}
	public CharSequence getTitleSDTCO() {
		// Since setTitle below never calls super, getTitle() still returns the activity's own
		// label, which is used here when no title was stored.
		return (Title.length()>0) ? Title : getTitle();
	}

	public void setTitleSDTCO(CharSequence title) {
		Title = title.toString();
		setTitle(title);
	}
	@Override
	public boolean onKeyDown(int keycode, KeyEvent e) {
		switch(keycode) {
			// The hardware menu key toggles the menu drawer and consumes the event; other keys get
			// the default handling.
			case KeyEvent.KEYCODE_MENU:
				menuShow();
				return true;
		}
		return super.onKeyDown(keycode, e);
	}

	public void openBookmark()
	{
		if(bookmark.getVisibility()!=View.GONE)  bookmark.startAnimation(animAlpha);

		if(!dLayout.isDrawerVisible(Gravity.LEFT))
		{
			dLayout.closeDrawers();
			dLayout.openDrawer(Gravity.LEFT);
			setTitle("علاقه مندیها");
		}
		else{
			dLayout.closeDrawers();
			setTitle(getTitleSDTCO());
		}
	}

	public void hide_bookmark(boolean showAnim)
	{
		if(showAnim)
		{
			Animation animBookmark = AnimationUtils.loadAnimation(this,R.anim.animation_alpha);
			bookmark.startAnimation(animBookmark);
			// With animation, clicks are removed as soon as it starts so the fading button can't
			// be pressed, and the button and its divider are hidden once it ends.
			animBookmark.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation arg0) {
					bookmark.setOnClickListener(null);
					
				}
				@Override
				public void onAnimationRepeat(Animation arg0) {	
				}
				@Override
				public void onAnimationEnd(Animation arg0) {
					bookmark.setVisibility(View.GONE);
					bookmark_line.setVisibility(View.GONE);
				}
			});
		}
		else
		{
			bookmark.setVisibility(View.GONE);
			bookmark_line.setVisibility(View.GONE);
		}
		
	}
	@Override
	public void setTitle(CharSequence title) {
		// The text goes to the custom title bar's TextView instead of the window title.
		TextView tit=(TextView)findViewById(R.id.TitleTitleBar);
		tit.setText(title);
	}

	public void Refresh()
	{
		String[] allrow=Config.getBookmarks(SDTCOActivity.this);
		TextView emptyTXT	=(TextView)findViewById(R.id.bookmark_emptyTXT);
		// A null bookmark array clears the list and shows the empty-state text; otherwise the list
		// is rebuilt from the current bookmarks.
		if(allrow!=null)
		{
			BookmarksAdapter adap = new BookmarksAdapter(SDTCOActivity.this, allrow);
			listViewBOOKMARK.setAdapter(adap);
			emptyTXT.setVisibility(View.GONE);
		}
		else
		{
			listViewBOOKMARK.setAdapter(null);
			emptyTXT.setVisibility(View.VISIBLE);
		}

		
	}
	
	
	
	
	
}
