/*
 * Stand-in for Xiaomi's game-centre SDK (no registry serves it): how Init answers.
 */
package com.xiaomi.gamecenter.sdk;

import java.util.List;

public interface OnInitProcessListener {

    void finishInitProcess(List<String> list, int code);

    void onMiSplashEnd();
}
