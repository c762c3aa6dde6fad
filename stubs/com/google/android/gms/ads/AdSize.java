// Stand-in for AdMob's AdSize (an ad service, not rebuilt here).
package com.google.android.gms.ads;

public final class AdSize {
    /** 300x250. */
    public static final AdSize MEDIUM_RECTANGLE = new AdSize();
}
