/*
 * Checks the list screen: it shows nine names in a fixed order, with no title bar and the Holo
 * theme. A tap on a row starts RainPlayer with an "mp3" resource URI and a "pic" drawable id, then
 * finishes the list. Back finishes it without starting anything. start() and tap() are
 * package-visible because RainPlayerTest reuses them to get the player's intent.
 */
package lw.relaxmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Window;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListactivityTest {
	/**
	 * Row order as shown. Row names and resource names need not match: row 2, "Ocean", carries
	 * raw/sea and drawable sea.
	 */
	static final String[] NAMES = {"Rain", "River", "Ocean", "Beach", "Forest", "Lake", "Campfire", "Thunder", "Waterfall"};

	static Listactivity start() {
		// setup() drives the activity through resume, so the adapter and the item click listener
		// exist before a tap.
		return Robolectric.buildActivity(Listactivity.class).setup().get();
	}

	/** Taps row N of a fresh list and returns the intent that it starts. */
	static Intent tap(Listactivity list, int row) {
		// Fires the ListView's item click listener as a real tap on that row would.
		shadowOf((ListView) list.findViewById(R.id.list1)).performItemClick(row);
		// Removes the intent from the shadow's queue, so a later call yields the next one or null.
		return shadowOf(list).getNextStartedActivity();
	}

	@Test
	public void showsTheNineNamesInOrderInHoloWithNoTitle() {
		Listactivity list = start();
		ListView rows = list.findViewById(R.id.list1);
		assertEquals(NAMES.length, rows.getAdapter().getCount());
		for (int i = 0; i < NAMES.length; i++) {
			assertEquals(NAMES[i], rows.getAdapter().getItem(i));
		}
		assertTrue(list.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertEquals(android.R.style.Theme_Holo, list.getThemeResId());
	}

	@Test
	public void aTapOpensThePlayerWithThatRowsSoundAndPictureAndFinishes() {
		Listactivity list = start();
		Intent intent = tap(list, 2);
		assertEquals(RainPlayer.class.getName(), intent.getComponent().getClassName());
		assertEquals("android.resource://lw.relaxmusic/raw/sea", intent.getStringExtra("mp3"));
		// The default 0 makes a missing "pic" extra fail, since generated resource ids are never
		// 0.
		assertEquals(R.drawable.sea, intent.getIntExtra("pic", 0));
		assertTrue(list.isFinishing());

		// A new list is needed because the first one has already finished.
		intent = tap(start(), 8);
		assertEquals("android.resource://lw.relaxmusic/raw/waterfall", intent.getStringExtra("mp3"));
		assertEquals(R.drawable.waterfall, intent.getIntExtra("pic", 0));
	}

	@Test
	public void backClosesTheList() {
		Listactivity list = start();
		list.onBackPressed();
		assertTrue(list.isFinishing());
		assertNull(shadowOf(list).getNextStartedActivity());
	}
}
