// Stand-in for the ad SDK's AdListener: the events that InterstitialAd reports.
package com.google.android.gms.ads;

/**
 * Only three events exist here; the real AdListener also has onAdOpened and onAdClicked.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
