// Stand-in for AdMob's AdRequest (an ad service, not rebuilt here): a request carries nothing.
package com.google.android.gms.ads;

public final class AdRequest {
    public static final class Builder {
        public Builder addTestDevice(String deviceHash) { return this; }
        public AdRequest build() { return new AdRequest(); }
    }
}
