/*
 * Holds an Android Context in a mutable field as the ContextAware implementation.
 */
package ads.webbridge;

import android.content.Context;

import app.media.ads.model.events.ContextAware;

public final class ContextHolder implements ContextAware {
    public Context context;

    public ContextHolder(Context ctx) {
        context = ctx;
    }
}
