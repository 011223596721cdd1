/*
 * Stand-in for Xiaomi's ad mediation SDK (no registry serves it): loads banner ads.
 */
package com.xiaomi.ad.mediation.bannermimo;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdLoader;

import java.util.Collections;
import java.util.List;

public class MMAdBanner extends MMAdLoader {

    public interface BannerAdListener {

        void onBannerAdLoaded(List<MMBannerAd> ads);

        void onBannerAdLoadError(MMAdError error);
    }

    public MMAdBanner(Context context, String posId) {
        super(context, posId);
    }

    /**
     * Unlike the real SDK, which fetches ads over the network, this stub builds one banner on the
     * device.
     */
    public void load(final MMAdConfig config, final BannerAdListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                MMAdError error = posIdError();
                if (error != null) {
                    listener.onBannerAdLoadError(error);
                } else {
                    listener.onBannerAdLoaded(Collections.singletonList(new MMBannerAd(config)));
                }
            }
        });
    }
}
