/*
 * Robolectric tests of the app shell. Each test starts MainActivity afresh and runs queued
 * main-thread work through idle. It then drives XMBanner, XMInsert and XMNative and checks the
 * views left in the containers or dialogs. Results are read back from the log that ShadowLog
 * captures: the "qcp" tag holds start-up steps and the "ConchJNI" tag holds scripts. The static
 * helpers are shared with Launcher and read MainActivity's static fields, so they work only after
 * an activity has been set up.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.game4fun.pdbccc.mi.R;

import demo.util.XMBanner;
import demo.util.XMInsert;
import demo.util.XMNative;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameShellTest {

    @Before
    public void startMainScreen() throws Exception {
        // XMNative makes its views once per process; let each test's screen get its own.
        Field feed = XMNative.class.getDeclaredField("mmAdFeed");
        feed.setAccessible(true);
        // This is a static field, so the receiver argument is null.
        feed.set(null, null);
        // setup() takes the activity through create, start and resume, so onCreate fills
        // MainActivity's statics and calls MyApplication.initGameSDK. The idle after it runs the
        // start-up work posted to the main looper, so the logs and flags checked below exist.
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();
    }

    @Test
    public void appStartInitsGameCentre() {
        assertSame(RuntimeEnvironment.getApplication(), MyApplication.mApp);
        assertNotNull(MyApplication.appInfo);
        // These messages appear only because the @Before idle has already run the posted init
        // work.
        assertTrue(logged("qcp", "Init success"));
        assertTrue(MyApplication.miSplashEnd);
    }

    @Test
    public void mainScreenHandsOnItsViews() {
        assertTrue(MainActivity.mContext instanceof MainActivity);
        assertSame(MainActivity.mContext, MainActivity.mActivity);
        assertEquals(R.id.banner_container, MainActivity.mBannerContainer.getId());
        assertEquals(R.id.native_container, MainActivity.mNativeContainer.getId());
    }

    @Test
    public void adSdkStartSetsUpRewardedVideo() {
        assertTrue(logged("qcp", "mediation config init success"));
        assertTrue(logged("qcp", "reward video init"));
    }

    @Test
    public void bannerShowsAndReportsDismissal() {
        XMBanner.showBanner();
        idle();
        assertEquals(1, MainActivity.mBannerContainer.getChildCount());
        clickClose(MainActivity.mBannerContainer);
        assertEquals(0, MainActivity.mBannerContainer.getChildCount());
        // Scripts are compared exactly. This one has no leading space, while the failure and
        // interstitial scripts begin with one.
        assertEquals("SDKMgr.Instance.showBannerAdSuc()", lastScript());
    }

    @Test
    public void bannerWithNoContainerReportsFailure() {
        // The next test's @Before builds a new activity, which assigns this field again.
        MainActivity.mBannerContainer = null;
        XMBanner.showBanner();
        idle();
        assertEquals(" SDKMgr.Instance.showBannerAdFail()", lastScript());
    }

    @Test
    public void hideBannerEmptiesContainer() {
        XMBanner.showBanner();
        idle();
        XMBanner.hideBanner();
        assertEquals(0, MainActivity.mBannerContainer.getChildCount());
        // This passes only if no ConchJNI line is in the log, so neither showing nor hiding the
        // banner may send a script.
        assertNull(lastScript());
    }

    @Test
    public void interstitialShowsAndReportsDismissal() {
        XMInsert.showInteractionAd();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        clickClose(dialog.getWindow().getDecorView());
        assertFalse(dialog.isShowing());
        assertEquals(" SDKMgr.Instance.showInteractionAdSuc()", lastScript());
    }

    @Test
    public void secondInterstitialClosesTheFirst() {
        XMInsert.showInteractionAd();
        idle();
        Dialog first = ShadowDialog.getLatestDialog();
        XMInsert.showInteractionAd();
        idle();
        // The first dialog must already be dismissed once the second has been shown.
        assertFalse(first.isShowing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void nativeAdShowsImageBrandAndCloseButton() throws Exception {
        showNative();
        assertNotNull(image().getDrawable());
        assertEquals("AD", logo().getText().toString());
        assertEquals(View.VISIBLE, closeButton().getVisibility());
    }

    @Test
    public void closingNativeAdClearsItUntilTheNextOne() throws Exception {
        showNative();
        closeButton().performClick();
        assertNull(image().getDrawable());
        assertEquals("", logo().getText().toString());
        assertEquals(View.GONE, closeButton().getVisibility());
        assertEquals(" SDKMgr.Instance.showNativeAdSuc()", lastScript());

        ImageView firstImage = image();
        showNative();
        // The same ImageView and a count of three children show that a second showNative reuses
        // the views instead of adding new ones. The @Before reset keeps that reuse inside one
        // test.
        assertSame(firstImage, image());
        assertEquals(3, MainActivity.mNativeContainer.getChildCount());
        assertNotNull(image().getDrawable());
        assertEquals(View.VISIBLE, closeButton().getVisibility());
    }

    static void idle() {
        // Runs the tasks queued on the main looper, where ad loads and SDK answers arrive. Without
        // it, those callbacks would not have run when the asserts follow.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Shows a native ad and waits until Glide, which decodes on its own threads, has set its image.
     */
    static void showNative() throws InterruptedException {
        XMNative.showNative();
        idle();
        // Polls at most 500 times with 10 ms sleeps, about 5 seconds, and stops as soon as the
        // image has a drawable. On timeout it just returns, leaving the caller's assertions to
        // fail. Each round idles because Glide hands its result back on the main thread.
        for (int i = 0; i < 500 && image().getDrawable() == null; i++) {
            Thread.sleep(10);
            idle();
        }
    }

    /**
     * Children are read by position, as these tests expect them: 0 is the image, 1 the brand text
     * and 2 the close button.
     */
    static ImageView image() {
        return (ImageView) MainActivity.mNativeContainer.getChildAt(0);
    }

    private static TextView logo() {
        return (TextView) MainActivity.mNativeContainer.getChildAt(1);
    }

    private static ImageView closeButton() {
        return (ImageView) MainActivity.mNativeContainer.getChildAt(2);
    }

    static void clickClose(View root) {
        ArrayList<View> found = new ArrayList<>();
        // Matches any view whose text contains Close, ignoring case, and clicks the first match.
        // If nothing matches, get(0) throws IndexOutOfBoundsException.
        root.findViewsWithText(found, "Close", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    private static boolean logged(String tag, String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            // The whole message must match exactly.
            if (item.msg.equals(message)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The last script that reached ConchJNI.RunJS, or null.
     */
    private static String lastScript() {
        List<ShadowLog.LogItem> scripts = ShadowLog.getLogsForTag("ConchJNI");
        // Entries come in the order they were logged, so the last one is the latest script.
        return scripts.isEmpty() ? null : scripts.get(scripts.size() - 1).msg;
    }
}
