/*
 * Plays one looping sound over a background picture, both taken from the extras that Listactivity
 * sets, and offers a sleep timer. The timer dialog's pickers store hours, minutes and seconds into
 * fields as milliseconds. Start adds them up and runs MyCountDownTimer, which shows the remaining
 * time on each one-second tick and, when it ends, pauses the sound and resets the icons.
 * timerHasStarted and countdown are shared by the dialog button, the back handler and onDestroy,
 * which each cancel a running timer. Back stops and releases the player and returns to a new list
 * screen.
 */
package lw.relaxmusic;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class RainPlayer extends Activity {
	Dialog TimerDialog;
	public int startTime = 0;
	public MediaPlayer sound;
	public boolean timerHasStarted = false;
	/**
	 * Tick period in milliseconds, so the remaining time refreshes once a second.
	 */
	public int interval = 1000;
	/**
	 * Mins, Second and Hour hold milliseconds, not the picker numbers; the pickers divide them
	 * back when shown.
	 */
	public int Mins = 0;
	public int Second = 0;
	public int Hour = 0;
	public Button cancel;
	public Button button;
	public MyCountDownTimer countdown;
	public ImageButton playButton;
	public TextView text1;
	ImageButton timerShow;
	private AdView adView;  

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTheme(android.R.style.Theme_Holo);
		setContentView(R.layout.player);
		// Both extras are expected from Listactivity. getInt gives 0 when "pic" is absent.
		Bundle bundle = getIntent().getExtras();
		String path = bundle.getString("mp3");
		int picId = bundle.getInt("pic");
		adView = new AdView(this, AdSize.BANNER,"YOUR_AD_UNIT_ID");
		LinearLayout layout = findViewById(R.id.mainLayout);
		layout.addView(adView);
		adView.loadAd(new AdRequest());
		this.text1 = findViewById(R.id.text);
		timerShow=findViewById(R.id.timerShow);
		timerShow.setImageResource(R.drawable.clockicona);
		timerShow.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// A new dialog is built on every tap. Hour, Mins and Second keep the values from
				// the last dialog, and its pickers show them.
				TimerDialog=new Dialog(RainPlayer.this);
				TimerDialog.setContentView(R.layout.timerpopup);
				TimerDialog.setTitle("Timer");
				NumberPicker np=TimerDialog.findViewById(R.id.numberPicker1);
				np.setMaxValue(60);
				np.setMinValue(0);
				np.setWrapSelectorWheel(false);
				np.setValue(Second/1000);
				np.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
					@Override
					public void onValueChange(NumberPicker picker, int oldVal, int newVal){
						Second=newVal*1000;
					}
				});
				NumberPicker npMins=TimerDialog.findViewById(R.id.numberPicker2);
				npMins.setMaxValue(60);
				npMins.setMinValue(0);
				npMins.setWrapSelectorWheel(false);
				npMins.setValue(Mins/1000/60);
				npMins.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
					@Override
					public void onValueChange(NumberPicker picker, int oldVal, int newVal){
						Mins=newVal*1000*60;
					}
				});
				NumberPicker npHour=TimerDialog.findViewById(R.id.numberPicker3);
				npHour.setMaxValue(60);
				npHour.setMinValue(0);
				npHour.setWrapSelectorWheel(false);
				npHour.setValue(Hour/1000/60/60);
				npHour.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
					@Override
					public void onValueChange(NumberPicker picker, int oldVal, int newVal){
						Hour=newVal*1000*60*60;
					}
				});
				button = TimerDialog.findViewById(R.id.button1);
				button.setOnClickListener(new View.OnClickListener(){
					@Override
					public void onClick(View v) {
						if (!timerHasStarted) {
							// For example, 1 h 2 m 5 s gives 3,600,000 + 120,000 + 5,000 =
							// 3,725,000 ms. The largest sum, 60 of each, is 219,660,000, which
							// fits in an int.
							startTime = Hour + Mins + Second;
							// A total of zero starts nothing and leaves the dialog open.
							if (startTime != 0) {
								countdown = new MyCountDownTimer(startTime, interval);	
								countdown.start();
								timerHasStarted = true;
								button.setText("Stop");
								TimerDialog.dismiss();
							}
						} 
						else {
							// While a countdown runs, this button in any later dialog cancels it
							// and hides the remaining-time text instead of starting a new one.
							countdown.cancel();
							timerHasStarted = false;
							button.setText("Start");
							text1.setVisibility(View.INVISIBLE);
							timerShow.setImageResource(R.drawable.clockicona);
						}
					}
				});
				cancel=TimerDialog.findViewById(R.id.button2);
				cancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						TimerDialog.dismiss();
					}
				});
				TimerDialog.show();
			}});

		// One player per screen, created from the URI passed in the extras. It is released when
		// the screen is destroyed.
		sound = MediaPlayer.create(this, Uri.parse(path));
		ViewGroup linear1 = findViewById(R.id.linb);
		linear1.setBackgroundResource(picId);
		playButton = findViewById(R.id.play);
		playButton.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				if(sound.isPlaying()){
					sound.pause();
					playButton.setImageResource(R.drawable.play);
				}
				else{
					sound.start();
					// Looping is set on each start, so the sound repeats until it is paused here
					// or by the timer ending.
					sound.setLooping(true);
					playButton.setImageResource(R.drawable.stop);
				}
			}	
		});	
	}

	/**
	 * Splits milliseconds into zero-padded hours, minutes and seconds. For example, 3,725,000 ms
	 * gives 3725 s, 62 min and 1 h; after the remainders this becomes "01 : 02 : 05".
	 */
	public String formatTime(long millis) {
		long seconds = millis / 1000;
		long minutes = seconds / 60;
		long hours = minutes / 60;

		seconds = seconds % 60;
		minutes = minutes % 60;

		String secondsD = String.valueOf(seconds);
		String minutesD = String.valueOf(minutes);
		String hoursD = String.valueOf(hours);

		if (seconds < 10)
			secondsD = "0" + seconds;
		if (minutes < 10)
			minutesD = "0" + minutes;
		// Hours are not wrapped, so they can run past two digits.
		if (hours < 10)
			hoursD = "0" + hours;

		return hoursD + " : " +  minutesD + " : " + secondsD;
	}
	
	@Override
	public void onBackPressed(){
		// The timer is cancelled first so that its callbacks stop updating this screen's views
		// once it is gone.
		if(timerHasStarted){
			countdown.cancel();
			timerHasStarted=false;
		}
		sound.stop();
		sound.release();
		Intent mainlist = new Intent(RainPlayer.this, Listactivity.class);
		startActivity(mainlist);
		finish();
	}

	@Override
	protected void onDestroy() {
		if(timerHasStarted){
			countdown.cancel();
			timerHasStarted=false;
		}
		sound.release();
		super.onDestroy();
	}

	/**
	 * As an inner class, it reaches the activity's text1, button, timerShow, sound and playButton
	 * directly.
	 */
	class MyCountDownTimer extends CountDownTimer {
		public MyCountDownTimer(long startTime, long interval) {
			super(startTime, interval);
		}
		@Override
		public void onFinish() {	
			text1.setVisibility(View.INVISIBLE);

			timerHasStarted = false;
			button.setText("START");
			timerShow.setImageResource(R.drawable.clockicona);
			if(sound.isPlaying()){
				sound.pause();
				playButton.setImageResource(R.drawable.play);
			}

		}
		@Override
		public void onTick(long millisUntilFinished) {
			text1.setVisibility(View.VISIBLE);
			text1.setText(formatTime(millisUntilFinished));
			timerShow.setImageResource(R.drawable.clockiconb);

		}
	}
}
