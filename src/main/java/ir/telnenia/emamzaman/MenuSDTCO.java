/*
 * Builds the drawer's four entries, each a MenuType with a label, icon and click handler. The
 * handlers read context and dLayout only when clicked, so they see the values set in the
 * constructor even though the array is initialised first. The first entry opens a dialog with a
 * font list and a size seek bar. The others start SearchActivity, open bookmarks on the host
 * SDTCOActivity, and call Config.Exit. The shared field t holds the last message so the next one
 * can cancel it.
 */
package ir.telnenia.emamzaman;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import com.SDTCOStyle.toast;

public class MenuSDTCO {
	private Context context;
	private DrawerLayout dLayout;

	public MenuType[] arraymenu = {
			new MenuType("\u062a\u0646\u0638\u06cc\u0645\u0627\u062a", R.drawable.menu_font,
					new View.OnClickListener() {

						public void onClick(View arg0) {
							AlertDialog.Builder builder = new AlertDialog.Builder(
									context);
							String[] name = new String[] { "\u0642\u0644\u0645 \u0646\u0633\u062e", "\u0642\u0644\u0645 \u06cc\u06a9\u0627\u0646",
									"\u0641\u0648\u0646\u062a \u062a\u0631\u0627\u0641\u06cc\u06a9", "\u0642\u0644\u0645 \u062f\u06cc\u0646\u0627\u0631", "\u0642\u0644\u0645 \u062f\u06cc\u062c\u06cc\u062a\u0627\u0644",
									"\u0642\u0644\u0645 \u06a9\u0627\u0633\u0627\u0628\u0644\u0627\u0646\u06a9\u0627" };
							// Same order as name, so the tapped index which picks the matching
							// file.
							final String[] fonts = new String[] { "DroidNaskh.ttf", "yekan.ttf",
									"trafic.ttf", "dinar.ttf","digital.ttf","casablanca.ttf" };
							builder.setItems(name, new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,int which) {
									Config.setFontName(context, fonts[which]);
									if(t!=null)
										t.cancel();
									// Kept in t so the next font choice or seek can cancel it.
									t=new toast(context, "\u0628\u0631\u0627\u06cc \u0627\u0639\u0645\u0627\u0644 \u062a\u063a\u06cc\u06cc\u0631\u0627\u062a \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647 \u062e\u0627\u0631\u062c \u0634\u0648\u06cc\u062f \u0633\u067e\u0633 \u0645\u062c\u062f\u062f\u0627 \u0627\u062c\u0631\u0627 \u06a9\u0646\u06cc\u062f.", R.layout.toast, Gravity.CENTER,Toast.LENGTH_LONG, R.id.toast_text);
								}
							});
							  final SeekBar seekFont= new SeekBar(context);
								// Progress is the stored offset plus 10; a stored 0 shows as 10,
								// the middle of 0..20.
								seekFont.setMax(20);
								seekFont.setProgress(Config.Font_Size(context)+10);
								seekFont.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
									
									@Override
									public void onStopTrackingTouch(SeekBar seekBar) {
										if(t!=null)
											t.cancel();
										t=new toast(context, "\u0627\u0646\u062f\u0627\u0632\u0647 \u0642\u0644\u0645 :"+String.valueOf(seekFont.getProgress())+"\n\u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0627 \u0628\u0627\u0632\u0648 \u0628\u0633\u062a\u0647 \u06a9\u0646\u06cc\u062f.", R.layout.toast, Gravity.CENTER,Toast.LENGTH_LONG, R.id.toast_text);
									}
									
									@Override
									public void onStartTrackingTouch(SeekBar seekBar) {
										
									}
									
									@Override
									public void onProgressChanged(SeekBar seekBar,
											int progress, boolean fromUser) {
										// Saved on every change, not only when the drag stops;
										// Config subtracts 10 before storing.
										int size=seekBar.getProgress();
										Config.setFontSize(context, size);
									}
								});
							  
							  builder.setView(seekFont);
							  builder.show();
						}

					}), new MenuType("\u062c\u0633\u062a\u062c\u0648", R.drawable.menu_search,
					new View.OnClickListener() {

						public void onClick(View arg0) {
							Intent s = new Intent(
									Config.GetActivityName("SearchActivity"));
							context.startActivity(s);
							dLayout.closeDrawers();
						}

					}), new MenuType("\u0639\u0644\u0627\u0642\u0647 \u0645\u0646\u062f\u06cc \u0647\u0627", R.drawable.menu_bookmark,
					new View.OnClickListener() {

						public void onClick(View arg0) {
							dLayout.closeDrawers();
							((SDTCOActivity)context).openBookmark();
						}

					}), new MenuType("\u062e\u0631\u0648\u062c", R.drawable.menu_exit,
					new View.OnClickListener() {

						public void onClick(View arg0) {
							dLayout.closeDrawers();
							Config.Exit();
						}
					}) };

	/**
	 * Shared by both handlers so only the latest message stays.
	 */
	private toast t;

	public MenuSDTCO(Context _context, DrawerLayout _dLayout) {
		context = _context;
		dLayout = _dLayout;
	}
}
