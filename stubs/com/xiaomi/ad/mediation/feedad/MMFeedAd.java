/*
 * Stand-in for Xiaomi's ad mediation SDK (no registry serves it): a feed ad that the app renders
 * itself and then registers, so that its clicks and its showing are reported.
 */
package com.xiaomi.ad.mediation.feedad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdImage;

import java.util.Collections;
import java.util.List;

public class MMFeedAd {

    public interface FeedAdInteractionListener {

        void onAdShown(MMFeedAd ad);

        void onAdClicked(MMFeedAd ad);

        void onAdError(MMFeedAd ad, MMAdError error);
    }

    public interface FeedAdVideoListener {
    }

    private final List<MMAdImage> mImageList;

    MMFeedAd(MMAdImage image) {
        mImageList = Collections.singletonList(image);
    }

    public List<MMAdImage> getImageList() {
        return mImageList;
    }

    /**
     * These ads have no icon.
     */
    public MMAdImage getIcon() {
        return null;
    }

    public String getTitle() {
        return "Feed ad";
    }

    public String getDescription() {
        return "A feed ad of the stand-in SDK";
    }

    public String getBrand() {
        return "AD";
    }

    public String getCTAText() {
        return "Open";
    }

    public void registerView(Context context, ViewGroup container, View adView, List<View> clickViews, List<View> creativeViews, FrameLayout.LayoutParams adLogoParams, final FeedAdInteractionListener listener, FeedAdVideoListener videoListener) {
        for (View view : clickViews) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAdClicked(MMFeedAd.this);
                }
            });
        }
        listener.onAdShown(this);
    }

    /**
     * These ads hold nothing to release.
     */
    public void destroy() {
    }
}
