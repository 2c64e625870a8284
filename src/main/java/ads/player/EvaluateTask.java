/*
 * A Runnable that hands one stored script to its owner's WebView for evaluation and discards the
 * result.
 */
package ads.player;

public final class EvaluateTask implements Runnable {
    public final WebViewExecutor owner;

    public final boolean flag;

    public final String script;

    @Override
    public final void run() {
        // The null callback means the script's return value is never delivered back to Java.
        this.owner.webView.evaluateJavascript(this.script, null);
    }

    public EvaluateTask(WebViewExecutor owner, boolean flag, String script) {
        this.owner = owner;
        this.flag = flag;
        this.script = script;
    }
}
