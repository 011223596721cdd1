/*
 * Stand-in for Xiaomi's ad mediation SDK (no registry serves it): loads feed ads, each with one
 * image, a plain PNG of the asked size that it writes to the cache folder.
 */
package com.xiaomi.ad.mediation.feedad;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdImage;
import com.xiaomi.ad.mediation.MMAdLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class MMAdFeed extends MMAdLoader {

    public static final int ERROR_NO_IMAGE = -400;

    public interface FeedAdListener {

        void onFeedAdLoaded(List<MMFeedAd> ads);

        void onFeedAdLoadError(MMAdError error);
    }

    public MMAdFeed(Context context, String posId) {
        super(context, posId);
    }

    /**
     * Unlike the real SDK, which returns fetched creatives, this stub draws one flat orange PNG at
     * the asked size, writes it to the cache folder, and gives every ad that same file.
     */
    public void load(final MMAdConfig config, final FeedAdListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                MMAdError error = posIdError();
                if (error != null) {
                    listener.onFeedAdLoadError(error);
                    return;
                }
                File file = new File(mContext.getCacheDir(), "feed_" + mPosId + ".png");
                Bitmap bitmap = Bitmap.createBitmap(config.imageWidth, config.imageHeight, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.rgb(255, 160, 0));
                try (OutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                } catch (IOException e) {
                    error = new MMAdError(ERROR_NO_IMAGE);
                    error.errorMessage = e.getMessage();
                    listener.onFeedAdLoadError(error);
                    return;
                }
                List<MMFeedAd> ads = new ArrayList<>();
                for (int i = 0; i < config.adCount; i++) {
                    ads.add(new MMFeedAd(new MMAdImage(file.getPath())));
                }
                listener.onFeedAdLoaded(ads);
            }
        });
    }
}
