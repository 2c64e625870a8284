package app.main;

import android.view.View;

public final class VisibilityObserver<T> implements o0.o.d0 {
    public final View view;

    public VisibilityObserver(View view) {
        this.view = view;
    }

    @Override
    public void a(Object it) {
        // A null value throws on unboxing. False uses GONE, which frees the view's layout space.
        this.view.setVisibility(((Boolean) it) ? View.VISIBLE : View.GONE);
    }
}
