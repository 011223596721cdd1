/*
 * Stand-in for Xiaomi's ad mediation SDK (no registry serves it): what its ad objects share.
 * Every answer comes on the main thread; an ad object with no pos id gets a load error.
 */
package com.xiaomi.ad.mediation;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

public abstract class MMAdLoader {

    public static final int ERROR_NO_POS_ID = -300;

    protected final Context mContext;
    protected final String mPosId;

    protected MMAdLoader(Context context, String posId) {
        mContext = context;
        mPosId = posId;
    }

    public void onCreate() {
    }

    public void onDestroy() {
    }

    /**
     * The load error when there is no pos id, else null.
     */
    protected MMAdError posIdError() {
        if (!TextUtils.isEmpty(mPosId)) {
            return null;
        }
        MMAdError error = new MMAdError(ERROR_NO_POS_ID);
        error.errorMessage = "no pos id";
        return error;
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * A plain ad: a blue panel that answers clicks, with a Close button at its top right.
     */
    public static ViewGroup adView(Context context, View.OnClickListener onClick, View.OnClickListener onClose) {
        FrameLayout view = new FrameLayout(context);
        view.setBackgroundColor(Color.rgb(33, 100, 200));
        view.setOnClickListener(onClick);
        Button close = new Button(context);
        close.setText("Close");
        close.setOnClickListener(onClose);
        view.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.RIGHT | Gravity.TOP));
        return view;
    }
}
