/*
 * Callable that produces a result for LottieAnimationView c and raw resource id b when run. If the
 * view's p flag is set, it passes g.h's value for the same context and id as the third argument to
 * g.e; otherwise it passes null.
 */
package h.b.a;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;

public class d implements Callable {
    public final LottieAnimationView c;
    public final int b;

    public d(LottieAnimationView animationView, int rawRes) {
        c = animationView;
        b = rawRes;
    }

    @Override
    public Object call() {
        LottieAnimationView view = this.c;
        r<f> result;
        if (view.p) {
            Context context = view.getContext();
            int rawRes = this.b;
            result = g.e(context, rawRes, g.h(context, rawRes));
        } else {
            result = g.e(view.getContext(), this.b, null);
        }
        return result;
    }
}
