/*
 * Stand-in for Xiaomi's ad mediation SDK (no registry serves it): why an ad did not load.
 */
package com.xiaomi.ad.mediation;

public class MMAdError {

    public int errorCode;
    public String errorMessage;

    public MMAdError(int errorCode) {
        this.errorCode = errorCode;
    }
}
