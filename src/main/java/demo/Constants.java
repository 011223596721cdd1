/*
 * Holds fixed values shared across the app: the ID and key given to the platform game SDK at
 * start-up, the app name and debug flag for the ad SDK, and the ad slot IDs that each ad helper
 * loads with.
 */
package demo;

public class Constants {
    public static final String APP_KEY = "YOUR_APP_KEY";
    /**
     * APP_ID is used twice: in the MiAppInfo built in MyApplication.onCreate and as the app ID
     * passed to MiMoNewSdk.init, so changing it affects both initialisations.
     */
    public static final String APP_ID = "YOUR_APP_ID";
    /**
     * Passed to MIMOAdSdkConfig.Builder.setDebug in MyApplication.initGameSDK; as a compile-time
     * constant it cannot change at run time.
     */
    public static final boolean isDebug = false;
    public static final String APP_NAME = "炮弹兵冲冲冲";

    /**
     * Read by XMBanner.showBanner each time it builds a new MMAdBanner.
     */
    public static final String BANNER_POS_ID = "YOUR_BANNER_POS_ID"; //banner横幅广告id

    /**
     * Read only once, when XMInsert's static MMAdInterstitial is created.
     */
    public static final String INTERSTITIAL_POS_ID = "YOUR_INTERSTITIAL_POS_ID"; //插屏广告id

    public static final String LAND_SPLASH_POS_ID = "YOUR_LAND_SPLASH_POS_ID"; //开屏广告id

    public static final String INTERSTITIAL_VIDEO_POS_ID = ""; //插屏视频广告id

    /**
     * Read by XMNative.onInit when the feed loader is first built.
     */
    public static final String LAND_YUANSHENG_POS_ID = "YOUR_LAND_YUANSHENG_POS_ID"; //横向原生广告id

    public static final String LAND_TEMPLATE_POS_ID = ""; //横向模板广告id

    public static final String REWARD_VIDEO_POS_ID = "YOUR_REWARD_VIDEO_POS_ID"; //奖励视频广告id

    public static final String TrackingAppID = "";

    public static final String TalkData_AppID = "";

    public static final String TalkData_ChannelId = "";

    public static final String Package_Name = "com.game4fun.pdbccc.mi";

    public static final String AppSecret = "YOUR_APP_SECRET";



    public static final String APP_ID1 = "YOUR_APP_ID1";
    public static final String BANNER_POS_ID1 = "YOUR_BANNER_POS_ID1"; //banner横幅广告id
    public static final String INTERSTITIAL_POS_ID1 = "";
    public static final String INTERSTITIAL_VIDEO_POS_ID1 = "";
    public static final String LAND_SPLASH_POS_ID1 = "";
    public static final String LAND_YUANSHENG_POS_ID1 = "";
    public static final String LAND_TEMPLATE_POS_ID1 = "";
    public static final String REWARD_VIDEO_POS_ID1 = "YOUR_REWARD_VIDEO_POS_ID1";



}
