/*
 * Implements RenderSurface on a SurfaceView by registering itself as its own holder's callback. It
 * turns surface creation and destruction into calls on readyListener, and getSurface reads the
 * Surface straight from the holder. Size changes and redraw requests are ignored.
 */
package app.media.tracks;

import android.content.Context;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

public final class RenderSurfaceView extends SurfaceView implements SurfaceHolder.Callback2, RenderSurface {
    public SurfaceReadyListener readyListener;
    
    @Override
    public final Surface getSurface() {
        return this.getHolder().getSurface();
    }
    
    @Override
    public final void setSurfaceReadyListener(SurfaceReadyListener listener) {
        this.readyListener = listener;
    }
    
    @Override
    public final View getView() {
        return this;
    }
    
    
    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }
    
    @Override
    public final void surfaceCreated(SurfaceHolder holder) {

        // Events that arrive before a listener is set are lost, so ViewAttachTask sets the
        // listener before adding the view.
        if (this.readyListener != null) {
            this.readyListener.onSurfaceReady();
        }
    }
    
    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        if (this.readyListener != null) {
            this.readyListener.onSurfaceDestroyed();
        }
    }
    
    @Override
    public final void surfaceRedrawNeeded(SurfaceHolder holder) {
    }
    
    public RenderSurfaceView(Context context) {
        super(context);
        // Without this registration, none of the holder callbacks above would fire.
        this.getHolder().addCallback((SurfaceHolder.Callback)this);
    }
}
