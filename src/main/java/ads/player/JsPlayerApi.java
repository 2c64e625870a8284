/*
 * Prefixes expressions with playerInstance. and sends them through the executor, so each call runs
 * as a member of that JavaScript object.
 */
package ads.player;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class JsPlayerApi implements PlayerApi {
    public static final String TAG = "a0";
    public final JsExecutor executor;

    public JsPlayerApi(JsExecutor executor) {
        this.executor = executor;
    }

    /**
     * Arguments are inserted verbatim, so callers pass ready-made literals; for example, 'ad' and
     * 'vast' give playerInstance.trigger('ad', 'vast');.
     */
    public final void trigger2(String eventType, String adSource) {

        this.evaluate(String.format("trigger(%s, %s);", new Object[]{eventType, adSource}));
    }

    public final void evaluate(String expression) {
        this.executor.evaluate(String.format("playerInstance.%s", new Object[]{expression}));
    }
}
