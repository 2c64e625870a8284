/*
 * Implements RenderSurface on a TextureView that listens to its own SurfaceTexture and reports
 * availability and destruction to readyListener. It wraps the texture in a Surface on demand. The
 * cached Surface is guarded by the object's lock, which getSurface and the release during
 * destruction share.
 */
package app.media.tracks;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

public final class RenderTextureView extends TextureView implements TextureView.SurfaceTextureListener, RenderSurface {
    public Surface surface;
    public SurfaceReadyListener readyListener;

    @Override
    public final synchronized Surface getSurface() {
        Surface current = this.surface;
        if (current == null) {
            current = new Surface(this.getSurfaceTexture());
            this.surface = current;
        }

        return current;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        if (this.readyListener != null) {
            this.readyListener.onSurfaceReady();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        // The listener is told first so the player drops the Surface before it is released below.
        if (this.readyListener != null) {
            this.readyListener.onSurfaceDestroyed();
        }

        synchronized (this) {
            if (this.surface != null) {
                this.surface.release();
                // Cleared so the next getSurface wraps the new texture instead of returning a
                // released Surface.
                this.surface = null;
            }
        }

        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }

    @Override
    public void setSurfaceReadyListener(SurfaceReadyListener listener) {
        this.readyListener = listener;
    }

    @Override
    public View getView() {
        return this;
    }

    public RenderTextureView(Context context) {
        super(context);
        this.setSurfaceTextureListener(this);
    }
}
