/*
 * Loads a banner ad into MainActivity's banner container and reports the result to the game's
 * script side through ConchJNI.RunJS. showBanner tears down any previous banner and loader, clears
 * the container, then requests a new ad. The load callback keeps the first ad and calls
 * showBannerr to display it, and hideBanner destroys the current ad and empties the container. All
 * state is held in static fields, so at most one banner ad is kept at a time.
 */
package demo.util;

import android.util.Log;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;

import demo.Constants;
import demo.MainActivity;

import java.util.List;

import layaair.game.browser.ConchJNI;

public class XMBanner {

    /**
     * The displayed ad; replaced by each successful load and destroyed by the next showBanner or
     * by hideBanner.
     */
    private static MMBannerAd mBannerAd;
    private static ViewGroup mContainer;
    private static MMAdBanner mAdBanner;


    private static int heightTemp = 220;

    private static int heightTempNoAllScren = 1080;

    private static int heightTempAllScren = 540 * 4;


    public static void showBanner() {

        // The banner and loader of an earlier call are destroyed before they are replaced.
        if (mBannerAd != null) {
            mBannerAd.destroy();
        }
        if (mAdBanner != null) {
            mAdBanner.onDestroy();
        }
        // A fresh loader is made on every call, from MainActivity.mContext and the banner slot ID.
        mAdBanner = new MMAdBanner(MainActivity.mContext, Constants.BANNER_POS_ID);
        mAdBanner.onCreate();


        // If the container is null it is not cleared, but it is still handed to adConfig below.
        if (MainActivity.mBannerContainer != null)
            MainActivity.mBannerContainer.removeAllViews();

        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        // 影响返回广告尺寸，不影响实际显示尺寸，具体宽高可查看容器实际宽高
        adConfig.imageWidth = 640;
        adConfig.imageHeight = 320;
        adConfig.viewWidth = 600;
        adConfig.viewHeight = 90;
        adConfig.setBannerContainer(MainActivity.mBannerContainer);
        adConfig.setBannerActivity(MainActivity.mActivity);
        mAdBanner.load(adConfig, new MMAdBanner.BannerAdListener() {

            /**
             * 广告加载成功回调。
             *
             * @param mmBannerAds
             */

            @Override
            public void onBannerAdLoaded(List<MMBannerAd> mmBannerAds) {
                Log.d("liming", "banner广告拉取成功");
                // A null or empty list is treated as no ad: nothing is shown and no script
                // callback fires.
                if (mmBannerAds != null && mmBannerAds.size() > 0) {
                    mBannerAd = mmBannerAds.get(0);

                    showBannerr();
                }

            }

            /**
             * 广告加载失败回调。
             *
             * @param mmAdError
             */
            @Override
            public void onBannerAdLoadError(MMAdError mmAdError) {
                Log.d("liming", "banner广告拉取失败" + mmAdError.errorCode);
                Log.d("liming", "banner广告拉取失败" + mmAdError.errorMessage);
            }
        });


    }

    public static void showBannerr() {

        // Returns without doing anything when no ad has loaded yet, so calling it before a load
        // succeeds has no effect.
        if (mBannerAd == null) {
            return;
        }

        mBannerAd.show(new MMBannerAd.AdBannerActionListener() {
            @Override
            public void onAdShow() {

                Log.d("liming", "banner onAdShow");
            }

            @Override
            public void onAdClicked() {

                Log.d("liming", "banner onAdClicked");
            }

            @Override
            public void onAdDismissed() {
                Log.d("liming", "banner onAdDismissed");
                // Dismissal, not showing, is what reports success to the script side; a render
                // failure reports failure instead.
                ConchJNI.RunJS("SDKMgr.Instance.showBannerAdSuc()");
            }

            @Override
            public void onAdRenderFail(int errorCode, String errorMsg) {
                Log.d("liming", "banner onAdRenderFail");
                ConchJNI.RunJS(" SDKMgr.Instance.showBannerAdFail()");
            }
        });
    }


    public static void hideBanner() {

        // Only the ad is destroyed here; the MMAdBanner loader stays alive until the next
        // showBanner releases it.
        if (mBannerAd != null) {

            mBannerAd.destroy();
        }

        if (MainActivity.mBannerContainer != null)
            MainActivity.mBannerContainer.removeAllViews();


    }

}
