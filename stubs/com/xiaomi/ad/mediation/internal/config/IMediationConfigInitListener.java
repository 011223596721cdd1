/*
 * Stand-in for Xiaomi's ad mediation SDK (no registry serves it): how MiMoNewSdk.init answers.
 */
package com.xiaomi.ad.mediation.internal.config;

public interface IMediationConfigInitListener {

    void onSuccess();

    void onFailed(int errCode);
}
