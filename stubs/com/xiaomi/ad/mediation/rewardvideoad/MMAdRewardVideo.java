/*
 * Stand-in for Xiaomi's ad mediation SDK (no registry serves it): the rewarded-video ad object
 * that XMReward sets up.
 */
package com.xiaomi.ad.mediation.rewardvideoad;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdLoader;

public class MMAdRewardVideo extends MMAdLoader {

    public MMAdRewardVideo(Context context, String posId) {
        super(context, posId);
    }
}
