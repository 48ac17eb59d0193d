// Stand-in for the ad service's SDK, which is not rebuilt here: only the size that RainPlayer names.
package com.google.ads;

public final class AdSize {
	public static final AdSize BANNER = new AdSize();
}
