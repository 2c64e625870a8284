/*
 * Callable that defers g.e for raw resource d with key e. The context is held weakly, and if that
 * reference has been cleared by call time, the strongly held fallback c is used.
 */
package h.b.a;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public class j implements Callable {
    public final WeakReference b;
    public final Context c;
    public final int d;
    public final String e;

    public j(WeakReference contextRef, Context fallbackContext, int rawRes, String cacheKey) {
        b = contextRef;
        c = fallbackContext;
        d = rawRes;
        e = cacheKey;
    }

    @Override
    public Object call() {
        Context context = (Context) b.get();
        return g.e(context == null ? c : context, d, e);
    }
}
