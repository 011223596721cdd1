/*
 * Stand-in for Xiaomi's ad mediation SDK (no registry serves it): what one ad request asks for
 * and where its ad is shown.
 */
package com.xiaomi.ad.mediation;

import android.app.Activity;
import android.view.ViewGroup;

public class MMAdConfig {

    public boolean supportDeeplink;
    public int imageWidth;
    public int imageHeight;
    public int viewWidth;
    public int viewHeight;
    public int adCount = 1;

    private ViewGroup mBannerContainer;
    private Activity mBannerActivity;
    private Activity mInsertActivity;

    public void setBannerContainer(ViewGroup bannerContainer) {
        mBannerContainer = bannerContainer;
    }

    public void setBannerActivity(Activity bannerActivity) {
        mBannerActivity = bannerActivity;
    }

    public void setInsertActivity(Activity insertActivity) {
        mInsertActivity = insertActivity;
    }

    public ViewGroup getBannerContainer() {
        return mBannerContainer;
    }

    public Activity getInsertActivity() {
        return mInsertActivity;
    }
}
