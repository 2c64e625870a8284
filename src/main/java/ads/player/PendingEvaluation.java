/*
 * Records one script deferred by WebViewExecutor, together with its UI-thread flag and the license
 * editions that must be checked.
 */
package ads.player;

import com.longtailvideo.jwplayer.license.a.c;

public final class PendingEvaluation {
    public final boolean runOnUi;
    public final String script;
    public final c[] checks;

    public PendingEvaluation(String script, boolean runOnUi, c... checks) {
        this.script = script;
        this.checks = checks;
        this.runOnUi = runOnUi;
    }
}
