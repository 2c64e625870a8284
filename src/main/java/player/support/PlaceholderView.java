/*
 * A plain View that adds nothing beyond the base class.
 */
package player.support;

import android.content.Context;
import android.view.View;

public final class PlaceholderView extends View {
    public PlaceholderView(Context context) {
        super(context);
    }
}
