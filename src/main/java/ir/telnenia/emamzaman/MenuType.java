/*
 * Holds a drawer entry's title, icon resource id and click listener, and toString returns the
 * title for display.
 */
package ir.telnenia.emamzaman;

import android.view.View;

public class MenuType {
	public String Title;
	public int DrawableID;
	public View.OnClickListener Click;

	public MenuType(String _title, int _DrawableId,
			View.OnClickListener _click) {
		DrawableID = _DrawableId;
		Title = _title;
		Click = _click;
	}

	public String toString() {
		return Title;
	}
}
