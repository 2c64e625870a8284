/*
 * Callable that passes the stored InputStream and key to g.c when run and returns the result as
 * is.
 */
package h.b.a;

import java.io.InputStream;
import java.util.concurrent.Callable;

public class k implements Callable {
    public final InputStream b;
    public final String c;

    public k(InputStream inputStream, String cacheKey) {
        b = inputStream;
        c = cacheKey;
    }

    @Override
    public Object call() {
        return g.c(b, c);
    }
}
