package app.ui.touch;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * @param detector a gesture detector to monitor the touch on the view
 */
public final class GestureTouchListener implements View.OnTouchListener {
    public final GestureDetector detector;

    public GestureTouchListener(GestureDetector detector) {
        this.detector = detector;
    }

    /**
     * The touch counts as consumed only when the detector reports that it handled it.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return this.detector.onTouchEvent(event);
    }
}
