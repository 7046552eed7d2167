package ir.telnenia.emamzaman;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;

/** Drives the app as a person would: taps rows and opens the screen that the manifest resolves for an intent. */
final class App {

	static View row(Activity screen, int listId, int position) {
		ListView list = (ListView) screen.findViewById(listId);
		// Builds a fresh view with no convertView, so it shows the current data and not a recycled
		// row.
		return list.getAdapter().getView(position, null, list);
	}

	static void tap(Activity screen, int listId, int position) {
		row(screen, listId, position).performClick();
	}

	/** The icon button of cell i in the cell row at position of the screen's list. */
	static View cell(Activity screen, int position, int i) {
		// Child 1 of a cell row holds the icon buttons and child 2 the captions, the same layout
		// WidgetsTest reads.
		return ((ViewGroup) ((ViewGroup) row(screen, R.id.listView1, position)).getChildAt(1)).getChildAt(i);
	}

	static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	static String title(Activity screen) {
		return text(screen.getWindow().getDecorView(), R.id.TitleTitleBar);
	}

	/** The screen the last started intent opens, built from the activity that the manifest resolves it to. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T next(Activity from) throws ClassNotFoundException {
		Intent intent = shadowOf(from).getNextStartedActivity();
		// Resolving through the package manager makes the test depend on the manifest entry, not
		// just the class named in the intent.
		ResolveInfo info = from.getPackageManager().resolveActivity(intent, 0);
		Class<? extends Activity> screen = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
		// setup takes the activity through create, start and resume with the started intent.
		return (T) Robolectric.buildActivity(screen, intent).setup().get();
	}
}
