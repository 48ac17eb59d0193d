/*
 * Drives RainPlayer as a user reaches it: the campfire row of a fresh list is tapped and the
 * player is built with the resulting intent. The tests then press the play button and use the
 * three-picker timer dialog. They let the countdown run by advancing the main looper's clock, and
 * they exercise back and recreate. They read the fields sound, timerHasStarted and countdown
 * directly, and call formatTime.
 */
package lw.relaxmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class RainPlayerTest {
	private ActivityController<RainPlayer> controller;
	private RainPlayer player;

	/** Plays the device's decoder for the campfire sound only, then opens it by a tap on its row. */
	@Before
	public void openCampfire() {
		Uri campfire = Uri.parse("android.resource://lw.relaxmusic/raw/campfire");
		// MediaInfo takes a duration of 600000 ms and a preparation delay of 0. The key is built
		// from the same URI that row 6 puts in "mp3", so the shadow player finds an entry for it.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), campfire), new MediaInfo(600000, 0));
		Intent intent = ListactivityTest.tap(ListactivityTest.start(), 6);
		// The controller is kept so that later tests can pause, destroy or recreate this same
		// activity.
		controller = Robolectric.buildActivity(RainPlayer.class, intent).setup();
		player = controller.get();
	}

	private int shown(int id) {
		View view = player.findViewById(id);
		// An ImageButton holds its icon as its drawable, while other views such as linb show it as
		// their background. Either way, this returns the resource id it was loaded from.
		return shadowOf(view instanceof ImageButton ? ((ImageButton) view).getDrawable() : view.getBackground()).getCreatedFromResId();
	}

	private void tapPlay() {
		player.findViewById(R.id.play).performClick();
	}

	/** Opens the timer dialog and sets its pickers as a user turning them would. */
	private Dialog openTimer(int hours, int minutes, int seconds) {
		player.findViewById(R.id.timerShow).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("Timer", shadowOf(dialog).getTitle().toString());
		// Ordered hours, minutes, seconds: reopening after a 0/1/5 run shows 1 on numberPicker2
		// and 5 on numberPicker1.
		int[] ids = {R.id.numberPicker3, R.id.numberPicker2, R.id.numberPicker1};
		int[] values = {hours, minutes, seconds};
		for (int i = 0; i < ids.length; i++) {
			NumberPicker picker = dialog.findViewById(ids[i]);
			assertEquals(0, picker.getMinValue());
			assertEquals(60, picker.getMaxValue());
			assertFalse(picker.getWrapSelectorWheel());
			if (values[i] != 0) {
				// The listener is called directly because NumberPicker.setValue does not notify
				// it. A zero is skipped, so that picker keeps whatever value it had before.
				shadowOf(picker).getOnValueChangeListener().onValueChange(picker, 0, values[i]);
			}
		}
		return dialog;
	}

	private static void press(Dialog dialog, int id) {
		dialog.findViewById(id).performClick();
	}

	private static void wait(int seconds) {
		// Advances the looper's fake clock and runs every task that falls due. With 0 seconds, it
		// runs only tasks already due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	@Test
	public void showsThePictureAndTheBannerWithoutPlaying() {
		assertEquals(R.drawable.campfire, shown(R.id.linb));
		// Prepared but not started: opening the player must not play the sound.
		assertEquals(State.PREPARED, shadowOf(player.sound).getState());
		assertEquals(R.drawable.play, shown(R.id.play));
		assertEquals(R.drawable.clockicona, shown(R.id.timerShow));
		View banner = ((LinearLayout) player.findViewById(R.id.mainLayout)).getChildAt(0);
		assertTrue(banner instanceof AdView);
		// The AdView stub stores its last request as its tag, so this proves loadAd was called.
		assertTrue(banner.getTag() instanceof AdRequest);
	}

	@Test
	public void playLoopsTheSoundAndASecondTapPausesIt() {
		tapPlay();
		assertTrue(player.sound.isPlaying());
		assertTrue(player.sound.isLooping());
		assertEquals(R.drawable.stop, shown(R.id.play));
		tapPlay();
		assertEquals(State.PAUSED, shadowOf(player.sound).getState());
		assertEquals(R.drawable.play, shown(R.id.play));
	}

	@Test
	public void theTimerCountsDownThenHidesItsTextAndPausesTheSound() {
		tapPlay();
		// 0 h, 1 min, 5 s makes a total of 65 seconds.
		Dialog dialog = openTimer(0, 1, 5);
		press(dialog, R.id.button1);
		assertFalse(dialog.isShowing());
		assertEquals("Stop", ((Button) dialog.findViewById(R.id.button1)).getText().toString());
		TextView text = player.findViewById(R.id.text);
		// Lets the first tick run without any time passing.
		wait(0);
		assertEquals("00 : 01 : 05", text.getText().toString());
		assertEquals(R.drawable.clockiconb, shown(R.id.timerShow));
		// 65 − 6 = 59 seconds remain.
		wait(6);
		assertEquals("00 : 00 : 59", text.getText().toString());
		assertEquals(View.VISIBLE, text.getVisibility());
		// 60 seconds is more than the 59 remaining, so the finish step runs: the text is hidden,
		// the icon is restored and the sound is paused.
		wait(60);
		assertEquals(View.INVISIBLE, text.getVisibility());
		assertEquals(R.drawable.clockicona, shown(R.id.timerShow));
		assertEquals(State.PAUSED, shadowOf(player.sound).getState());
		assertEquals(R.drawable.play, shown(R.id.play));
		// All zeros leaves the pickers untouched, showing the values kept from the finished run.
		dialog = openTimer(0, 0, 0);
		assertEquals(1, ((NumberPicker) dialog.findViewById(R.id.numberPicker2)).getValue());
		assertEquals(5, ((NumberPicker) dialog.findViewById(R.id.numberPicker1)).getValue());
	}

	@Test
	public void aZeroTotalStartsNothingAndCancelCloses() {
		Dialog dialog = openTimer(0, 0, 0);
		press(dialog, R.id.button1);
		// A zero total neither closes the dialog nor creates a countdown.
		assertTrue(dialog.isShowing());
		assertFalse(player.timerHasStarted);
		assertNull(player.countdown);
		press(dialog, R.id.button2);
		assertFalse(dialog.isShowing());
	}

	@Test
	public void pressedWhileRunningTheButtonCancelsTheCountdown() {
		tapPlay();
		press(openTimer(0, 0, 5), R.id.button1);
		Dialog again = openTimer(0, 0, 0);
		// The button reads "Stop" while a countdown runs, so this press cancels it. The 10-second
		// wait then goes past the old 5 seconds, and the sound is still playing.
		press(again, R.id.button1);
		assertFalse(player.timerHasStarted);
		assertEquals("Start", ((Button) again.findViewById(R.id.button1)).getText().toString());
		wait(10);
		assertTrue(player.sound.isPlaying());
	}

	@Test
	public void formatTimeSplitsAndPads() {
		// 3723000 ms is 3723 s, which is 1 h, 2 min and 3 s. 45296000 ms is 45296 s: 43200 s make
		// 12 h, and the remaining 2096 s are 34 min and 56 s.
		assertEquals("01 : 02 : 03", player.formatTime(3723000));
		assertEquals("12 : 34 : 56", player.formatTime(45296000));
	}

	@Test
	public void backCancelsTheTimerReleasesTheSoundAndOpensAFreshList() {
		tapPlay();
		press(openTimer(0, 0, 5), R.id.button1);
		player.onBackPressed();
		assertFalse(player.timerHasStarted);
		// END is the MediaPlayer state after release().
		assertEquals(State.END, shadowOf(player.sound).getState());
		assertEquals(Listactivity.class.getName(), shadowOf(player).getNextStartedActivity().getComponent().getClassName());
		assertTrue(player.isFinishing());
		controller.pause().stop().destroy();
		// Runs past the 5-second timer after destroy. The test has no assertion here and passes as
		// long as no leftover tick throws.
		wait(10);
	}

	@Test
	public void rotatingReleasesTheSoundAndCancelsTheTimer() {
		tapPlay();
		press(openTimer(0, 0, 5), R.id.button1);
		// recreate() replaces the activity. player still refers to the old instance, whose sound
		// was released.
		controller.recreate();
		assertEquals(State.END, shadowOf(player.sound).getState());
		// ZERO means the looper has no scheduled task left, so no countdown tick remains.
		assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
	}
}
