/*
 * Stand-in for Xiaomi's ad mediation SDK (no registry serves it): loads interstitial ads.
 */
package com.xiaomi.ad.mediation.interstitialad;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdLoader;

import java.util.Collections;
import java.util.List;

public class MMAdInterstitial extends MMAdLoader {

    public interface InsertAdListener {

        void onInsertAdLoaded(List<MMInterstitialAd> ads);

        void onInsertAdLoadError(MMAdError error);
    }

    public MMAdInterstitial(Context context, String posId) {
        super(context, posId);
    }

    /**
     * Unlike the real SDK, which fetches ads over the network, this stub builds one interstitial
     * on the device.
     */
    public void load(final MMAdConfig config, final InsertAdListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                MMAdError error = posIdError();
                if (error != null) {
                    listener.onInsertAdLoadError(error);
                } else {
                    listener.onInsertAdLoaded(Collections.singletonList(new MMInterstitialAd(config)));
                }
            }
        });
    }
}
