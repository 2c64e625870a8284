/*
 * Callable counterpart for a named asset. When the view's p flag is set, g.b receives "asset_"
 * plus the name as its third argument, for example "asset_intro.json" for "intro.json"; otherwise
 * it receives null.
 */
package h.b.a;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Map;
import java.util.concurrent.Callable;

public class e implements Callable {
    public final LottieAnimationView c;
    public final String b;

    public e(LottieAnimationView animationView, String name) {
        c = animationView;
        b = name;
    }

    @Override
    public Object call() {
        LottieAnimationView view = this.c;
        r result;
        if (view.p) {
            Context context = view.getContext();
            String assetName = this.b;
            Map<String, t<f>> cache = g.a_4;
            result = g.b(context, assetName, "asset_" + assetName);
        } else {
            result = g.b(view.getContext(), this.b, null);
        }
        return result;
    }
}
