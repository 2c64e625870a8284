/*
 * Runnable that measures how much of the player view is on screen, reports changes through its
 * ViewabilityMonitor, stores the result there and reschedules itself every 500 ms on the monitor's
 * handler.
 */
package app.media.tracks;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import com.longtailvideo.jwplayer.JWPlayerView;

public final class VisibilityPoller implements Runnable {

    public final ViewabilityMonitor owner;

    public VisibilityPoller(ViewabilityMonitor owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        JWPlayerView jwPlayerView = owner.playerView;

        Context context = jwPlayerView.getContext();
        boolean isShown = jwPlayerView.isShown();
        // Starts as not visible. It becomes true only for a shown view whose context is an
        // Activity with a window manager.
        boolean isVisible = false;
        // If the view is not being displayed, it is not viewable
        if (isShown && context instanceof Activity) {
            // See if at least 49% of the view is on-screen
            WindowManager windowManager = ((Activity) context).getWindowManager();
            if (windowManager != null) {
                Display display = windowManager.getDefaultDisplay();
                Point size = new Point();
                display.getSize(size);

                int screenWidth = size.x;
                int screenHeight = size.y;

                Rect screenRect = new Rect(0, 0, screenWidth, screenHeight);

                Rect visibilityRect = new Rect();
                Point offsets = new Point();
                jwPlayerView.getGlobalVisibleRect(visibilityRect, offsets);

                // Rect.intersect clips visibilityRect to the screen, and the view counts as
                // visible when the clipped area is at least 49% of its full area. A 1000 by 500
                // view needs 245000 px, for example a visible strip of 1000 by 245.
                isVisible = visibilityRect.intersect(screenRect) && (float) ((visibilityRect.bottom - visibilityRect.top) * (visibilityRect.right - visibilityRect.left)) >= (float) (jwPlayerView.getWidth() * jwPlayerView.getHeight()) * 0.49F;
            }
        }

        // The first run always notifies, because viewable is still null; after that, only a change
        // triggers a notification.
        Boolean prevState = owner.viewable;
        boolean currState = isVisible;
        // The visibility has changed
        if (prevState == null || currState != prevState.booleanValue()) {
            owner.notifyViewability(currState);
        }

        owner.viewable = isVisible;

        // Poll the container for visibility changes every 500 ms, until its activity goes away
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // Polling stops for good once the activity is finishing or destroyed; isDestroyed
            // exists only from API 17, hence the version check. A context that is not an Activity
            // is always reported as not visible, and polling continues anyway.
            if (activity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed())) {
                return;
            }
        }
        owner.handler.postDelayed(this, 500L);
    }
}
