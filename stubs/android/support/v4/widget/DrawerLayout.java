/*
 * Stand-in for the support library's DrawerLayout, which no package registry reached here serves.
 * A small working replacement with only the members the app calls: the children whose layout_gravity
 * is left or right are drawers, hidden until openDrawer(gravity) shows them; closeDrawers() hides them.
 */
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {

	public DrawerLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		closeDrawers();
	}

	public void openDrawer(int gravity) {
		View drawer = findDrawer(gravity);
		if (drawer != null)
			drawer.setVisibility(VISIBLE);
	}

	public void closeDrawers() {
		for (int g : new int[] { Gravity.LEFT, Gravity.RIGHT }) {
			View drawer = findDrawer(g);
			if (drawer != null)
				drawer.setVisibility(GONE);
		}
	}

	public boolean isDrawerVisible(int gravity) {
		View drawer = findDrawer(gravity);
		return drawer != null && drawer.getVisibility() == VISIBLE;
	}

	private View findDrawer(int gravity) {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if ((((LayoutParams) child.getLayoutParams()).gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == gravity)
				return child;
		}
		return null;
	}
}
