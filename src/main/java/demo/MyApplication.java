/*
 * Runs at process start to initialise the platform game SDK with the app ID and key, and exposes
 * static handles that other classes read: the Application, its MiAppInfo and a splash-finished
 * flag. A separate static call, initGameSDK, starts the ad mediation SDK and prepares rewarded ads
 * only if that succeeds. It reads mApp, so it must run after onCreate.
 */
package demo;

import android.app.Application;
import android.util.Log;

import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnInitProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

import demo.util.XMReward;

import java.util.List;

public class MyApplication extends Application {

    private static final String TAG = "qcp";

    /**
     * Set in onCreate before any SDK call; XMInsert and XMNative build ad objects from it, so they
     * must not be used before the Application exists.
     */
    public static MyApplication mApp;
    public static MiAppInfo appInfo;
    /**
     * Starts false and is only ever set to true, by the SDK's onMiSplashEnd callback.
     */
    public static boolean miSplashEnd;

    @Override
    public void onCreate() {
        super.onCreate();
        mApp = this;
        appInfo = new MiAppInfo();
        appInfo.setAppId(Constants.APP_ID);
        appInfo.setAppKey(Constants.APP_KEY);

        MiCommplatform.Init(mApp, appInfo, new OnInitProcessListener() {
            @Override
            public void finishInitProcess(List<String> list, int i) {
                Log.i(TAG, "Init success");
            }

            @Override
            public void onMiSplashEnd() {
                miSplashEnd = true;
            }
        });
    }



    public static void initGameSDK() {
        MiMoNewSdk.init(mApp, Constants.APP_ID, Constants.APP_NAME, new MIMOAdSdkConfig.Builder().setDebug(Constants.isDebug).setStaging(false).build(), new IMediationConfigInitListener() {
            /**
             * 初始化成功回调处
             */
            @Override
            public void onSuccess() {
                Log.d(TAG, "mediation config init success");
                // Rewarded ads are prepared only once the mediation config has loaded; on failure
                // only the error code is logged and no retry is made.
                XMReward.initReward();
            }

            /**
             * 初始化失败回调
             * @param errCode
             */
            @Override
            public void onFailed(int errCode) {
                Log.d(TAG, "mediation config init failed" + errCode);
            }
        });
    }
}
