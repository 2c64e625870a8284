/*
 * Maps each observed Boolean to the view's visibility: true shows it, and false sets GONE so it
 * takes no layout space.
 */
package app.main;

import androidx.lifecycle.Observer;

import android.view.View;

public final class VisibilityObserver<T> implements Observer {
    public final View view;

    public VisibilityObserver(View view) {
        this.view = view;
    }

    @Override
    public void onChanged(Object it) {
        this.view.setVisibility(((Boolean) it) ? View.VISIBLE : View.GONE);
    }
}
