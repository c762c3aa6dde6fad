/*
 * When an interstitial closes, loads the next interstitial first, then runs the launcher action
 * for the button that was clicked.
 */
package com.prisanex.zhilin.christmas1;

import com.google.android.gms.ads.AdListener;

final class AdClosedListener extends AdListener {
    final AppLauncher launcher;
    AdClosedListener(final AppLauncher launcher){
        super();
        this.launcher = launcher;
    }
    @Override
    public final void onAdClosed() {
        launcher.loadInterstitialAd();
        launcher.handleButtonClick();
    }
}
