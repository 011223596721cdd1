package demo.util;

import android.util.Log;

import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;

import demo.Constants;
import demo.MyApplication;

public class XMReward {

    private static final String TAG = "qcp";

    private static MMAdRewardVideo mAdRewardVideo;

    /**
     * Called by MyApplication once the mediation config has been set up.
     */
    public static void initReward() {
        mAdRewardVideo = new MMAdRewardVideo(MyApplication.mApp, Constants.REWARD_VIDEO_POS_ID);
        mAdRewardVideo.onCreate();
        Log.d(TAG, "reward video init");
    }
}
