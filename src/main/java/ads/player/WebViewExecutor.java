/*
 * Runs JavaScript in a WebView by posting EvaluateTask runnables to a main-looper Handler, so
 * callers may be on any thread. While not ready, scripts that allow queuing go into the
 * EvaluationQueue instead of running. All other scripts first pass a license check of their
 * requested editions and are then posted.
 */
package ads.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.longtailvideo.jwplayer.license.a.a;
import com.longtailvideo.jwplayer.license.a.c;

import license.model.LicenseInfo;
import license.check.LicenseValidator;

public final class WebViewExecutor extends JsExecutor {
    public final Context context;
    public final WebView webView;
    public final Handler handler;
    public final EvaluationQueue queue;
    /**
     * Starts false; while it is false, scripts that allow queuing are stored instead of posted.
     */
    public boolean ready;
    /**
     * Must be set before any script is posted, because evaluateAsync reads its license state.
     */
    public LicenseInfo licenseInfo;

    public WebViewExecutor(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
        this.handler = new Handler(Looper.getMainLooper());
        this.queue = new EvaluationQueue(this);
    }

    @Override
    public final void evaluateAsync(String script, boolean runOnUi, boolean queueWhenNotReady, c... editions) {
        // For example, ready false with queueWhenNotReady true stores the script, while ready
        // false with queueWhenNotReady false still posts it.
        if (this.ready || !queueWhenNotReady) {
            a state = this.licenseInfo.license;
            // Every edition must be allowed by the license unless it is invalid
            if (state != a.INVALID) {
                for (c edition : editions) {
                    // One disallowed edition drops the script silently; it is neither queued nor
                    // reported.
                    if (!LicenseValidator.isValidEdition(context, edition, state)) {
                        return;
                    }
                }
            }
            // The task always runs on the main looper's thread.
            handler.post(new EvaluateTask(this, runOnUi, script));
        } else
            this.queue.queue.add(new PendingEvaluation(script, runOnUi, editions));
    }
}
