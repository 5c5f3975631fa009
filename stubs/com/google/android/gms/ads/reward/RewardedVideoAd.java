// Stand-in for com.google.android.gms.ads.reward.RewardedVideoAd: with no ad network every load fails, so no ad is ever shown.
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private RewardedVideoAdListener listener;
    private boolean destroyed;

    public RewardedVideoAdListener getRewardedVideoAdListener() {
        return listener;
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    /** Reports the failure later on the main thread, as the SDK does when the network cannot be reached. */
    public void loadAd(String adUnitId, AdRequest request) {
        mainHandler.post(() -> {
            if (!destroyed && listener != null) {
                listener.onRewardedVideoAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
            }
        });
    }

    /** Nothing ever loads here. */
    public boolean isLoaded() {
        return false;
    }

    /** Shows the ad if one is loaded: none ever is. */
    public void show() {
    }

    /**
     * Does nothing here; the SDK pauses and resumes the ad.
     */
    public void pause(Context context) {
    }

    public void resume(Context context) {
    }

    public void destroy(Context context) {
        destroyed = true;
        listener = null;
    }
}
