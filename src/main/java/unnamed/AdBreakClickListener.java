package unnamed;

import android.view.View;

import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.lanvalin.replicantlib.MainActivity;
import com.lanvalin.replicantlib.ui.AdBreakFragment;

/**
 * Buttons of the ad break: 0 watches the rewarded ad (shown now if loaded, otherwise loaded again
 * and shown as soon as it arrives), 1 starts the upgrade purchase. Both close the dialog.
 */
public final class AdBreakClickListener implements View.OnClickListener {
    public final int which;
    public final AdBreakFragment fragment;

    public AdBreakClickListener(int which, AdBreakFragment fragment) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The cast throws if the fragment sits in any other activity, so the ad break only works
        // inside MainActivity.
        MainActivity activity = (MainActivity) this.fragment.requireActivity();
        // Any value other than 0 goes to the upgrade purchase, not only 1.
        if (this.which == 0) {
            RewardedVideoAd ad = activity.getRewardedVideoAd();
            if (ad != null && ad.isLoaded()) {
                ad.show();
            } else {
                // A failed load also ends in "rewardUser", so the download is never blocked by a missing ad.
                activity.setRewardedAdPending(true);
                activity.loadRewardedAd();
            }
        } else {
            activity.launchUpgradeFlow();
        }
        // Dismissed in every branch, even while the ad is still loading; the pending flag carries
        // the request on after the dialog is gone.
        this.fragment.dismiss();
    }
}
