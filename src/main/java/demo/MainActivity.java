/*
 * The app's main screen sets its layout and puts itself and its banner and native containers into
 * public static fields. It then calls MyApplication.initGameSDK.
 */
package demo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.game4fun.pdbccc.mi.R;

public class MainActivity extends Activity {

    /**
     * Each onCreate overwrites these fields, so they point at the newest instance. Nothing here
     * clears them.
     */
    public static Context mContext;
    public static Activity mActivity;
    public static ViewGroup mBannerContainer;
    public static FrameLayout mNativeContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The ad helpers read these statics; they are set before the ad SDK starts.
        mContext = this;
        mActivity = this;
        mBannerContainer = findViewById(R.id.banner_container);
        mNativeContainer = findViewById(R.id.native_container);

        MyApplication.initGameSDK();
    }
}
