/*
 * Shows a fixed list of nine nature-sound names and, when one is tapped, opens RainPlayer with two
 * extras: "mp3", an android.resource URI naming a raw sound, and "pic", a drawable id used as the
 * player's background. The list screen finishes itself right after starting the player.
 * RainPlayer's back handler starts a fresh Listactivity, so the two screens replace each other
 * instead of stacking.
 */
package lw.relaxmusic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class Listactivity extends Activity{
	private ListView lv1;  
	/**
	 * The order here must match the case numbers in the click switch, because the tapped position
	 * picks the sound; position 2, "Ocean", plays raw/sea.
	 */
	private String[] playlist={"Rain", "River", "Ocean", "Beach", "Forest", "Lake", "Campfire", "Thunder", "Waterfall" };  

	@Override  
	public void onCreate(Bundle savedInstanceState){  
		super.onCreate(savedInstanceState);  
		// requestWindowFeature has to run before setContentView, since Android rejects window
		// features once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setTheme(android.R.style.Theme_Holo);
		setContentView(R.layout.list);  
		lv1=findViewById(R.id.list1);  
		ArrayAdapter<String> adapter=new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,playlist);  
		lv1.setAdapter(adapter);  
		lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Position is the row's index in playlist. A tenth name added to the array without
				// a matching case falls to default and does nothing.
				switch (position) {
				case 0:
					Intent intent0 = new Intent(Listactivity.this, RainPlayer.class);
					intent0.putExtra("mp3", "android.resource://lw.relaxmusic/raw/rain");
					intent0.putExtra("pic", R.drawable.rain);
					startActivity(intent0);
					// Finishing here removes the list from the back stack; the player starts a new
					// list screen when back is pressed.
					finish();
					break;
				case 1:
					Intent intent1 = new Intent(Listactivity.this, RainPlayer.class);
					intent1.putExtra("mp3", "android.resource://lw.relaxmusic/raw/river");
					intent1.putExtra("pic", R.drawable.river1);
					startActivity(intent1);
					finish();
					break;
				case 2:
					Intent intent2 = new Intent(Listactivity.this, RainPlayer.class);
					intent2.putExtra("mp3", "android.resource://lw.relaxmusic/raw/sea");
					intent2.putExtra("pic", R.drawable.sea);
					startActivity(intent2);
					finish();
					break;
				case 3:
					Intent intent3 = new Intent(Listactivity.this, RainPlayer.class);
					intent3.putExtra("mp3", "android.resource://lw.relaxmusic/raw/beach_wave");
					intent3.putExtra("pic", R.drawable.beach);
					startActivity(intent3);
					finish();
					break;
				case 4:
					Intent intent4 = new Intent(Listactivity.this, RainPlayer.class);
					intent4.putExtra("mp3", "android.resource://lw.relaxmusic/raw/forest");
					intent4.putExtra("pic", R.drawable.forest);
					startActivity(intent4);
					finish();
					break;
				case 5:
					Intent intent5 = new Intent(Listactivity.this, RainPlayer.class);
					intent5.putExtra("mp3", "android.resource://lw.relaxmusic/raw/lake");
					intent5.putExtra("pic", R.drawable.lake);
					startActivity(intent5);
					finish();
					break;
				case 6:
					Intent intent6 = new Intent(Listactivity.this, RainPlayer.class);
					intent6.putExtra("mp3", "android.resource://lw.relaxmusic/raw/campfire");
					intent6.putExtra("pic", R.drawable.campfire);
					startActivity(intent6);
					finish();
					break;
				case 7:
					Intent intent7 = new Intent(Listactivity.this, RainPlayer.class);
					intent7.putExtra("mp3", "android.resource://lw.relaxmusic/raw/thunder");
					intent7.putExtra("pic", R.drawable.thunder);
					startActivity(intent7);
					finish();
					break;
				case 8:
					Intent intent8 = new Intent(Listactivity.this, RainPlayer.class);
					intent8.putExtra("mp3", "android.resource://lw.relaxmusic/raw/waterfall");
					intent8.putExtra("pic", R.drawable.waterfall);
					startActivity(intent8);
					finish();
					break;

				default:
					break;
				}
				}
			});

	}    

	@Override
	public void onBackPressed(){
		finish();
	}
}
