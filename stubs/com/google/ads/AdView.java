// Stand-in for the ad service's SDK, which is not rebuilt here: a plain view in the banner's place
// that reaches no network and shows no ad.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {
	/**
	 * This stub ignores the size and the ad unit id, whereas the SDK's view uses them to size
	 * itself and to request ads for that unit.
	 */
	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
	}

	/** Keeps the last request as the view's tag, so that a load can be seen. */
	public void loadAd(AdRequest request) {
		setTag(request);
	}
}
