/*
 * Recycler row that starts an ItemTouchHelper drag on long press. onTouch forwards every event to
 * gestureDetector, whose long-press callback hands this holder to the helper. The detector is a
 * public field set from outside; while it is null, touches are still consumed but no drag ever
 * starts.
 */
package app.player.trackmenu.touch;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class DragTouchViewHolder extends RecyclerView.ViewHolder implements View.OnTouchListener, GestureDetector.OnGestureListener {
    public GestureDetector gestureDetector;
    public final ItemTouchHelper itemTouchHelper;

    public DragTouchViewHolder(View view, ItemTouchHelper itemTouchHelper) {
        super(view);
        this.itemTouchHelper = itemTouchHelper;
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // performClick runs before the gesture is handled. Returning true below makes the row
        // consume every touch event, so the view's own click and scroll handling never sees them.
        if (view != null) {
            view.performClick();
        }
        GestureDetector detector = this.gestureDetector;
        if (detector != null) {
            detector.onTouchEvent(motionEvent);
        }
        return true;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public boolean onDown(MotionEvent motionEvent) {
        return false;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public void onShowPress(MotionEvent motionEvent) {
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        return false;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        return false;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public void onLongPress(MotionEvent motionEvent) {
        ItemTouchHelper helper = this.itemTouchHelper;
        if (helper != null) {
            // The helper checks that dragging is enabled and that this row belongs to its list,
            // and logs an error instead of dragging otherwise.
            helper.startDrag(this);
        }
    }
}
