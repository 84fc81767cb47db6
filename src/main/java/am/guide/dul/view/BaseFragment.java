/*
 * Gives fragments a helper that shows a full-screen interstitial ad on every other call, using the
 * static counter in Constants as a toggle shared by all fragment instances. When an ad is due, a
 * loading dialog is shown and the ad is requested. A listener then dismisses the dialog and shows
 * the ad once loading succeeds, or only dismisses the dialog if loading fails.
 */
package am.guide.dul.view;

import am.guide.dul.R;
import am.guide.dul.conficurations.Constants;
import am.guide.dul.utils.LoadingDialog;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class BaseFragment extends Fragment {
    private LoadingDialog mLoadingDialog;
    private InterstitialAd interstitial;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    void loadAdView(Activity activity) {
        int showCount = Constants.getInterstitialShowCount();
        // The counter alternates 0, 1, 0, 1. At 0 an ad is requested and the counter becomes 1; at
        // 1 nothing loads and it resets to 0. So calls one, three, five and so on request an ad.
        if (showCount % 2 == 0) {
            // The dialog covers the wait for the ad and is dismissed once it loads or fails.
            mLoadingDialog = new LoadingDialog(activity);
            mLoadingDialog.show();

            AdRequest adRequest = new AdRequest.Builder().build();
            interstitial = new InterstitialAd(activity);
            interstitial.setAdUnitId(getString(R.string.ad_mob_interstitial_id));
            interstitial.loadAd(adRequest);

            // The listener is attached after loadAd and reaches the dialog and ad through fields,
            // so both must still be set when the callbacks fire.
            interstitial.setAdListener(new AdListener() {
                                           @Override
                                           public void onAdLoaded() {
                                               if (interstitial.isLoaded()) {
                                                   mLoadingDialog.dismiss();
                                                   interstitial.show();
                                               }
                                           }

                                           @Override
                                           public void onAdFailedToLoad(int errorCode) {
                                               // On failure only the dialog is closed. The counter
                                               // has already advanced, so the next call does not
                                               // retry and resets the counter instead.
                                               mLoadingDialog.dismiss();
                                           }
                                       }
            );
            // The counter is advanced as soon as the request is sent, before the ad has loaded or
            // failed.
            Constants.setInterstitialShowCount(showCount + 1);
        } else {
            Constants.setInterstitialShowCount(0);
        }
    }
}
