/*
 * Lets SurfaceHost drive both render view kinds the same way.
 */
package app.media.tracks;

import android.view.Surface;
import android.view.View;

public interface RenderSurface {
    Surface getSurface();

    void setSurfaceReadyListener(SurfaceReadyListener listener);

    View getView();
}
