package app.ui.touch;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A gesture listener that force the scrolling in the flinging direction for a recycler view.
 */
public final class RecyclerFlingListener extends  GestureDetector.SimpleOnGestureListener  {
    public final RecyclerView recyclerView;

    public RecyclerFlingListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Always returns true, so every fling is treated as handled.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // The vertical velocity changes sign, e.g. velocityY 1200 becomes a fling of -1200.
            recyclerView.fling(-(int) velocityX, -(int) velocityY);
        return true;
    }
}
