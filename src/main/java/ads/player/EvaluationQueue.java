/*
 * Holds the list of PendingEvaluation entries that WebViewExecutor appends to while it is not
 * ready, together with that executor.
 */
package ads.player;

import java.util.ArrayList;
import java.util.List;

public final class EvaluationQueue {
    public final List<PendingEvaluation> queue = new ArrayList<>();
    public final JsExecutor executor;
    public PendingEvaluation pending;

    public EvaluationQueue(JsExecutor jsExecutor) {
        this.executor = jsExecutor;
    }
}
