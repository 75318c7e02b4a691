// Stand-in for the ad SDK's InterstitialAd, no ad network: loadAd finishes later on the main
// looper with onAdLoaded, as a test ad unit does; show() uses the ad up, draws nothing and
// reports onAdClosed.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AdListener mAdListener = new AdListener() {};
    private boolean mLoading;
    private boolean mLoaded;

    public InterstitialAd(Context context) {
    }

    /**
     * The id is ignored here; the real class throws if loadAd comes before an id is set.
     */
    public void setAdUnitId(String adUnitId) {
        // No ad network is asked, so the unit id goes nowhere.
    }

    public void setAdListener(AdListener adListener) {
        mAdListener = adListener;
    }

    public boolean isLoading() {
        return mLoading;
    }

    public boolean isLoaded() {
        return mLoaded;
    }

    /**
     * This load always succeeds and never calls onAdFailedToLoad, unlike the real SDK, whose loads
     * can fail.
     */
    public void loadAd(AdRequest adRequest) {
        mLoading = true;
        mHandler.post(() -> {
            mLoading = false;
            mLoaded = true;
            mAdListener.onAdLoaded();
        });
    }

    /**
     * This reports onAdClosed even when no ad is loaded. The real show() does nothing without a
     * loaded ad and reports onAdClosed only once the user dismisses the ad.
     */
    public void show() {
        mLoaded = false;
        mAdListener.onAdClosed();
    }
}
