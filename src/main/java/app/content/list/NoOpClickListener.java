/*
 * Shared click listener that ignores every click; the single INSTANCE can be set on any number of
 * views.
 */
package app.content.list;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
    }

}
