package app.ui.touch;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

/**
 * @param  extraPadding extra padding for the touchy area
 */
public final class TouchAreaExpander implements Runnable {
    public final int extraPadding;
    public final View target;
    public final View delegateView;

    public TouchAreaExpander(View target, int extraPadding, View delegateView) {
        this.target = target;
        this.extraPadding = extraPadding;
        this.delegateView = delegateView;
    }

    @Override
    public final void run() {
        Rect r = new Rect();
        this.target.getHitRect(r);
        // getHitRect gives bounds in the target's parent coordinates, so delegateView should be
        // that parent; each side grows by extraPadding, so a 100x40 rect with padding 10 becomes
        // 120x60.
        r.top -= this.extraPadding;
        r.left -= this.extraPadding;
        r.bottom += this.extraPadding;
        r.right += this.extraPadding;
        // Bounds are read at run time, so running before layout captures an empty rect; any
        // delegate already on delegateView is replaced.
        delegateView.setTouchDelegate(new TouchDelegate(r, this.target));
    }
}
