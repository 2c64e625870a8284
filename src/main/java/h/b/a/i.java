/*
 * Callable that defers a g.b call with the stored context, asset name and key until call() runs,
 * and returns its result unchanged.
 */
package h.b.a;

import android.content.Context;

import java.util.concurrent.Callable;

public class i implements Callable {
    public final Context b;
    public final String c;
    public final String d;

    public i(Context context, String assetName, String cacheKey) {
        b = context;
        c = assetName;
        d = cacheKey;
    }

    @Override
    public Object call() {
        return g.b(b, c, d);
    }
}
