/*
 * Runs the app's ad flow once with no assertions and prints to standard output instead. It reuses
 * GameShellTest's helpers and its fixed child positions.
 */
package demo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import demo.util.XMBanner;
import demo.util.XMInsert;
import demo.util.XMNative;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The program's start, with Robolectric as the Android host: MyApplication and MainActivity start
 * from the manifest, then this does the game script's part, showing and closing each ad, and
 * prints what the containers show and each script that reached ConchJNI.RunJS.
 * Not a test: run it with mvn -B -q test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        // Lets the posted start-up answers run before any ad is asked for.
        GameShellTest.idle();

        XMBanner.showBanner();
        XMInsert.showInteractionAd();
        GameShellTest.showNative();
        // The banner and interstitial loads are not idled separately; the idle calls inside
        // showNative run them, which is why the latest dialog exists here. The dialog's content
        // frame is kept so the second print can tell it has been closed.
        View insert = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        print("ads shown", insert);

        GameShellTest.clickClose(MainActivity.mBannerContainer);
        GameShellTest.clickClose(insert);
        // Child 2 of the native container is its close button, as in GameShellTest.
        MainActivity.mNativeContainer.getChildAt(2).performClick();
        // The banner's Close click has already removed it, so hideBanner runs on an empty
        // container.
        XMBanner.hideBanner();
        print("ads closed, banner hidden", insert);

        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ConchJNI")) {
            System.out.println("RunJS: " + item.msg);
        }
    }

    private static void print(String when, View insert) {
        System.out.println(when + ":");
        System.out.println("  banner container: " + describe(MainActivity.mBannerContainer));
        // isShown is false once the dialog has been dismissed and its views have left the window.
        System.out.println("  interstitial: " + describe(insert) + (insert.isShown() ? "" : " (closed)"));
        System.out.println("  native container: " + describe(MainActivity.mNativeContainer));
    }

    /**
     * Builds one line per view tree by recursion. A Button, being a TextView, shows its quoted
     * text, and a group lists its children in brackets, so a FrameLayout holding one Button that
     * reads Close prints FrameLayout [Button "Close"].
     */
    private static String describe(View view) {
        StringBuilder text = new StringBuilder(view.getClass().getSimpleName());
        // Only the view's own visibility is checked, so INVISIBLE and GONE both print as hidden,
        // and a parent's visibility is not looked at.
        if (view.getVisibility() != View.VISIBLE) {
            text.append(" (hidden)");
        }
        if (view instanceof TextView) {
            text.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof ImageView) {
            text.append(((ImageView) view).getDrawable() == null ? " (no image)" : " (image)");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            text.append(" [");
            for (int i = 0; i < group.getChildCount(); i++) {
                text.append(i == 0 ? "" : ", ").append(describe(group.getChildAt(i)));
            }
            text.append(']');
        }
        return text.toString();
    }
}
