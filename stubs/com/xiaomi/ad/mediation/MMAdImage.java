/*
 * Stand-in for Xiaomi's ad mediation SDK (no registry serves it): one image of a feed ad.
 */
package com.xiaomi.ad.mediation;

public class MMAdImage {

    private final String mUrl;

    public MMAdImage(String url) {
        mUrl = url;
    }

    public String getUrl() {
        return mUrl;
    }
}
