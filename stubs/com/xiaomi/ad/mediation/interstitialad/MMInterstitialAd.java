/*
 * Stand-in for Xiaomi's ad mediation SDK (no registry serves it): an interstitial, shown as a
 * dialog over the config's insert activity.
 */
package com.xiaomi.ad.mediation.interstitialad;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdLoader;

public class MMInterstitialAd {

    public interface AdInsertActionListener {

        void onAdShow();

        void onAdClicked();

        void onAdDismissed();

        void onAdRenderFail(int errorCode, String errorMsg);
    }

    private final MMAdConfig mConfig;
    private Dialog mDialog;

    MMInterstitialAd(MMAdConfig config) {
        mConfig = config;
    }

    /**
     * Unlike the real SDK, which renders the ad it fetched, this stub always shows the same blue
     * panel with a Close button in a plain dialog.
     */
    public void show(final AdInsertActionListener listener) {
        Activity activity = mConfig.getInsertActivity();
        if (activity == null) {
            listener.onAdRenderFail(-1, "no insert activity");
            return;
        }
        mDialog = new Dialog(activity);
        mDialog.setContentView(MMAdLoader.adView(activity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAdClicked();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDestroy();
                listener.onAdDismissed();
            }
        }), new ViewGroup.LayoutParams(mConfig.viewWidth, mConfig.viewHeight));
        mDialog.show();
        listener.onAdShow();
    }

    public void onDestroy() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }
}
