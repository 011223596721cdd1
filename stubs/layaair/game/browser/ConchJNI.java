/*
 * Stand-in for LayaAir's Java bridge (no registry serves it): in the engine RunJS runs the
 * script in the game; here each script is logged under the tag "ConchJNI".
 */
package layaair.game.browser;

import android.util.Log;

public class ConchJNI {

    public static void RunJS(String script) {
        Log.i("ConchJNI", script);
    }
}
