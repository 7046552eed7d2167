/*
 * Prints the main screen's title and one line per top-level row, each followed by its cells' texts
 * in brackets.
 */
package ir.telnenia.emamzaman;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import com.SDTCOStyle.Layers.Model;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The README's start example, not a test: Robolectric starts the app and it prints what the main screen shows. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenExample {

	@Test
	public void printMainScreen() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Three seconds of looper time let the splash close first.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		System.out.println(App.title(main));
		ListView list = (ListView) main.findViewById(R.id.listView1);
		for (int i = 0; i < list.getCount(); i++) {
			Model row = (Model) list.getItemAtPosition(i);
			String text = row.Text;
			for (Model cell : row.e.ListCell)
				text += " [" + cell.Text + "]";
			// trim drops the leading space when a cell row's own text is empty, so "" with cells A
			// and B prints "- [A] [B]".
			System.out.println("- " + text.trim());
		}
	}
}
