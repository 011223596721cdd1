/*
 * Shows a self-rendered native (feed) ad inside MainActivity.mNativeContainer and reports closing
 * to the game's script side. On first use, onInit creates the feed loader and adds three views to
 * the container: the main image, a brand label and a hidden close button. Each showNative then
 * requests one ad. When it loads, the previous ad is destroyed, the new one is logged and its
 * image and brand are drawn into those views. It is then registered so the SDK tracks shows and
 * clicks. The close button appears only after the SDK reports the ad shown, and clodeNative clears
 * the views without removing them.
 */
package demo.util;

import android.arch.lifecycle.MutableLiveData;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.game4fun.pdbccc.mi.R;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdImage;
import com.xiaomi.ad.mediation.feedad.MMAdFeed;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

import demo.Constants;
import demo.MainActivity;
import demo.MyApplication;

import java.util.ArrayList;
import java.util.List;

import layaair.game.browser.ConchJNI;

public class XMNative {

    /**
     * Holds the ad currently bound to the views; renderAd reads it, so it must be set before
     * renderAd runs.
     */
    private static MutableLiveData<MMFeedAd> mAd = new MutableLiveData<>();
    private static MutableLiveData<MMAdError> mAdError = new MutableLiveData<>();
    private static ViewGroup mAdViewContainer;

    private static ImageView mAdContent, mCloseBtn;
    private static TextView mAdLogo, mCTAView;
    /**
     * Null until onInit runs; showNative uses it as the sign that the views already exist, so
     * onInit runs only once.
     */
    private static MMAdFeed mmAdFeed = null;

    private static void onInit() {

        // The loader is built from the Application, while the views below use
        // MainActivity.mContext.
        mmAdFeed = new MMAdFeed(MyApplication.mApp, Constants.LAND_YUANSHENG_POS_ID);
        mmAdFeed.onCreate();


        mAdContent = new ImageView(MainActivity.mContext);

        FrameLayout.LayoutParams imgparams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The main image spans the container's width and sits at its bottom centre.
        imgparams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;


        mAdContent.setLayoutParams(imgparams);


        // Views are added in the order image, logo, close button, and a ViewGroup draws children
        // in that order, so the close button lands on top.
        MainActivity.mNativeContainer.addView(mAdContent);
        mAdLogo = new TextView(MainActivity.mContext);
        FrameLayout.LayoutParams logoparams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        logoparams.gravity = Gravity.LEFT | Gravity.TOP;
        mAdLogo.setBackgroundColor(mAdLogo.getResources().getColor(R.color.color_adlogo));
        mAdLogo.setLayoutParams(logoparams);
        MainActivity.mNativeContainer.addView(mAdLogo);



        mCloseBtn = new ImageView(MainActivity.mContext);
        // Stays hidden until onAdShown makes it visible, so an ad cannot be closed before it has
        // been shown.
        mCloseBtn.setVisibility(View.GONE);
        mCloseBtn.setImageResource(R.drawable.btnclose);
        FrameLayout.LayoutParams closeparams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        closeparams.gravity = Gravity.RIGHT | Gravity.TOP;
        mCloseBtn.setLayoutParams(closeparams);
        mCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing clears the views and then reports success to the script side; the ad
                // object itself is not destroyed here.
                clodeNative();
                ConchJNI.RunJS(" SDKMgr.Instance.showNativeAdSuc()");

            }
        });

        MainActivity.mNativeContainer.addView(mCloseBtn);

        Log.d(TAG, "mAdContent:" + (mAdContent == null));

    }

    public static void showNative() {

        if (mmAdFeed == null) {
            onInit();
        }

        // requestAd needs mmAdFeed to exist, so it should be reached through showNative unless
        // onInit has already run.
        requestAd();

    }

    public static void requestAd() {
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.imageWidth = 240;
        adConfig.imageHeight = 240;
        // Asks for one ad; only the first entry of the list is used in any case.
        adConfig.adCount = 1;

        mmAdFeed.load(adConfig, new MMAdFeed.FeedAdListener() {
            @Override
            public void onFeedAdLoaded(List<MMFeedAd> list) {
                if (list == null || list.size() == 0) {
                    // A null or empty list becomes an error with code -100, and the current ad and
                    // views are left as they are.
                    mAdError.setValue(new MMAdError(-100));
                } else {
                    // The ad this one replaces is destroyed first.
                    if (mAd.getValue() != null) {
                        mAd.getValue().destroy();
                    }
                    mAd.setValue(list.get(0));
                    // This check passes only if list.get(0) was not null.
                    if (mAd.getValue() != null) {
                        onAdLoaded(mAd.getValue());
                    }
                }
            }

            @Override
            public void onFeedAdLoadError(MMAdError error) {
                mAdError.setValue(error);
            }
        });
    }


    private static final String TAG = "qcp";
    /**
     * Logs each field of the new ad, or a fallback message when one is missing, then hands the ad
     * to renderAd; the logging does not change what is drawn.
     */
    private static void onAdLoaded(MMFeedAd mmFeedAd) {

        if (mmFeedAd.getImageList().size() > 0) {
            Log.d(TAG, "广告主图:" + mmFeedAd.getImageList().get(0).getUrl());
        } else {
            Log.d(TAG, "广告主图url为空");
        }
        if (mmFeedAd.getIcon() != null) {
            Log.d(TAG, "广告图标:" + mmFeedAd.getIcon().getUrl());
        } else {
            Log.d(TAG, "广告图标url为空");
        }
        if (mmFeedAd.getDescription() != null) {
            Log.d(TAG, "广告描述:" + mmFeedAd.getDescription());
        } else {
            Log.d(TAG, "广告描述为空");
        }
        if (mmFeedAd.getTitle() != null) {
            Log.d(TAG, "广告标题:" + mmFeedAd.getTitle());
        } else {
            Log.d(TAG, "广告标题为空");
        }
        if (mmFeedAd.getBrand() != null) {
            Log.d(TAG, "广告标识:" + mmFeedAd.getBrand());
        } else {
            Log.d(TAG, "广告标识为空");
        }
        if (mmFeedAd.getCTAText() != null) {
            Log.d(TAG, "操作按钮文案:" + mmFeedAd.getCTAText());
        } else {
            Log.d(TAG, "操作按钮文案为空");
        }

        renderAd(mmFeedAd);
    }

    private static void renderAd(MMFeedAd mmFeedAd) {
        if (mmFeedAd.getImageList().size() > 0) {
            // Glide loads the first image URL into mAdContent asynchronously; with no image,
            // whatever picture the view already holds stays.
            Glide.with(MainActivity.mContext).load(mmFeedAd.getImageList().get(0).getUrl()).into(mAdContent);
        }

        // A null or empty brand leaves the label's previous text and colour untouched.
        if (!TextUtils.isEmpty(mmFeedAd.getBrand())) {
            mAdLogo.setText(mmFeedAd.getBrand());
            mAdLogo.setTextColor(Color.WHITE);
        }
        // Only mAdContent is clickable; the brand label and close button are not in clickViews.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(mAdContent);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(0, 0);
        // Registers the current value of mAd rather than the parameter; both are the same object
        // when reached through onAdLoaded.
        mAd.getValue().registerView(MainActivity.mContext, MainActivity.mNativeContainer, mAdContent, clickViews, null, params, new MMFeedAd.FeedAdInteractionListener() {
            @Override
            public void onAdShown(MMFeedAd mmFeedAd) {
                Log.d(TAG, "原生自渲染展示");
                mCloseBtn.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAdClicked(MMFeedAd mmFeedAd) {
                Log.d(TAG, "原生自渲染点击");
            }

            @Override
            public void onAdError(MMFeedAd mmFeedAd, MMAdError adError) {
                // The SDK's error message is formatted into the ad_load_error string resource.
                Log.d(TAG, "原生自渲染错误+" + mAdContent.getResources().getString(R.string.ad_load_error, adError.errorMessage));
            }
        }, null);

    }

    /**
     * Each view is null-checked, so this does nothing harmful before showNative has built the
     * views; nothing is removed or destroyed, and the next ad reuses the same views.
     */
    public static void clodeNative()
    {
        if(mCloseBtn!=null)
        {
            mCloseBtn.setVisibility(View.GONE);
        }

        if(mAdContent!=null)
        {
            mAdContent.setImageDrawable(null);
        }

        if(mAdLogo != null)
        {
            mAdLogo.setText(null);
        }

    }
}
