/*
 * Base class for running JavaScript. Subclasses implement evaluateAsync, and evaluate forwards
 * with both flags set and no editions.
 */
package ads.player;

import com.longtailvideo.jwplayer.license.a.c;

public abstract class JsExecutor {
    public abstract void evaluateAsync(String script, boolean runOnUi, boolean queueWhenNotReady, c... editions);

    public void evaluate(String script) {
        this.evaluateAsync(script, true, true);
    }
}
