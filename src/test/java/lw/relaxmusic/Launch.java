/*
 * Starts whatever activity the manifest marks as the launcher, without naming its class, and dumps
 * its list rows to standard output. The launcher intent is resolved through the package manager,
 * its class is loaded by name, and Robolectric builds that activity before the test reads the
 * list1 adapter.
 */
package lw.relaxmusic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: runs the app's launch activity in Robolectric and prints the rows its list shows. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// Returns null when no activity is declared as launcher, which would fail with a
		// NullPointerException on the next line.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> main = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() runs create, start and resume, so the adapter is in place before it is read.
		Activity activity = Robolectric.buildActivity(main, launch).setup().get();
		ListAdapter rows = ((ListView) activity.findViewById(R.id.list1)).getAdapter();
		for (int i = 0; i < rows.getCount(); i++) {
			// Prints each item through its toString().
			System.out.println(rows.getItem(i));
		}
	}
}
