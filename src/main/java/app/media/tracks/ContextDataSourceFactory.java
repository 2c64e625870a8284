/*
 * Keeps a Context and passes it to a new f on every createDataSource call, returning that f as an
 * l.
 */
package app.media.tracks;

import android.content.Context;

import h.j.b.c.j1.f;
import h.j.b.c.j1.l;

public final class ContextDataSourceFactory implements l.a {
    public final Context context;

    public ContextDataSourceFactory(Context context) {
        this.context = context;
    }

    @Override
    public final l createDataSource() {
        return new f(context);
    }
}
