/*
 * Loads an interstitial ad, shows it over MainActivity.mActivity, and then tells the game's script
 * side whether it was dismissed or failed to render. showInteractionAd releases the last ad,
 * readies the shared loader and starts a load. The shared listener either stores the first ad in
 * mAd and shows it at once, or records an error in mAdError. The loader and listener are created
 * once, when the class is first used.
 */
package demo.util;

import android.arch.lifecycle.MutableLiveData;
import android.util.Log;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.interstitialad.MMAdInterstitial;
import com.xiaomi.ad.mediation.interstitialad.MMInterstitialAd;

import demo.Constants;
import demo.MainActivity;
import demo.MyApplication;

import java.util.List;

import layaair.game.browser.ConchJNI;

public class XMInsert {

    private static final String TAG = "qcp";

    /**
     * Built during class initialisation from MyApplication.mApp, so this class must not be touched
     * before MyApplication.onCreate has set that field.
     */
    private static MMAdInterstitial mInterstitialAd = new MMAdInterstitial(MyApplication.mApp, Constants.INTERSTITIAL_POS_ID);

    /**
     * LiveData.setValue only works on the main thread, so the load callbacks that write to these
     * fields must arrive there.
     */
    private static MutableLiveData<MMInterstitialAd> mAd = new MutableLiveData<>();
    private static MutableLiveData<MMAdError> mAdError = new MutableLiveData<>();

    private static MMInterstitialAd mAd1;

    private static MMAdInterstitial.InsertAdListener mInsertAdListener = new MMAdInterstitial.InsertAdListener() {
        @Override
        public void onInsertAdLoaded(List<MMInterstitialAd> list) {
            if (list != null && list.size() > 0) {
                mAd.setValue(list.get(0));
                showAd();
            } else {
                // An empty result becomes an error with code -100; nothing is shown and no script
                // callback fires.
                mAdError.setValue(new MMAdError(-100));
            }
        }

        @Override
        public void onInsertAdLoadError(MMAdError error) {
            mAdError.setValue(error);
        }
    };


    public static void showInteractionAd() {
        closed();
        // onCreate is called on the same loader on every request, not only on the first.
        mInterstitialAd.onCreate();

        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;

        // 影响返回广告尺寸，不影响实际显示尺寸
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        adConfig.viewWidth = 300;
        adConfig.viewHeight = 300;
        adConfig.setInsertActivity(MainActivity.mActivity);


        // 请求插屏广告
        mInterstitialAd.load(adConfig, mInsertAdListener);
    }


    private static void showAd() {

        // Reached only from onInsertAdLoaded right after mAd was set, so getValue is not null
        // here.
        mAd.getValue().show(new MMInterstitialAd.AdInsertActionListener() {
            @Override
            public void onAdShow() {
                Log.d(TAG, "插屏展示");
            }

            @Override
            public void onAdClicked() {
                Log.d(TAG, "插屏点击");
            }

            @Override
            public void onAdDismissed() {
                Log.d(TAG, "插屏消失");
                ConchJNI.RunJS(" SDKMgr.Instance.showInteractionAdSuc()");
            }

            @Override
            public void onAdRenderFail(int errorCode, String errorMsg) {
                Log.d(TAG, "插屏加载失败");
                ConchJNI.RunJS(" SDKMgr.Instance.showInteractionAdFail()");
            }


        });


    }




    private static void closed()
    {
        // Destroys the previous ad but leaves it in mAd until the next successful load overwrites
        // it.
        if (mAd.getValue() != null) {
            mAd.getValue().onDestroy();
        }

    }
}
