/*
 * Holds a mutable list of views that starts empty; the class is marked deprecated.
 */
package player.support;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public final class ViewList {
    public List<View> views;

    public ViewList() {
        this.views = new ArrayList<>();
    }
}
