package app.player.trackmenu.touch;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row whose long press starts an ItemTouchHelper drag, so the row can be reordered without a drag
 * handle.
 */
public class DragTouchViewHolder extends RecyclerView.ViewHolder implements View.OnTouchListener, GestureDetector.OnGestureListener {
    public GestureDetector gestureDetector;
    public final ItemTouchHelper itemTouchHelper;

    public DragTouchViewHolder(View view, ItemTouchHelper itemTouchHelper) {
        super(view);
        this.itemTouchHelper = itemTouchHelper;
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (view != null) {
            // Keeps click handling reachable even though this listener consumes every touch.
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
            // Same checks the helper runs before it starts dragging this holder.
            int movementFlags = helper.mCallback.d(helper.mRecyclerView, this);
            // Movement flags with no bit in this mask mean dragging is off for this holder, so
            // only an error is logged.
            if (((16711680 & movementFlags) != 0 ? 1 : 0) == 0) {
                Log.e("ItemTouchHelper", "Start drag has been called but dragging is not enabled");
            } else if (itemView.getParent() != helper.mRecyclerView) {
                Log.e("ItemTouchHelper", "Start drag has been called with a view holder which is not a child of the RecyclerView which is controlled by this ItemTouchHelper.");
            } else {
                VelocityTracker velocityTracker = helper.mVelocityTracker;
                if (velocityTracker != null) {
                    // VelocityTracker instances come from a pool, so the old one is recycled
                    // before a new one is obtained.
                    velocityTracker.recycle();
                }
                helper.mVelocityTracker = VelocityTracker.obtain();
                helper.i = 0.0f;
                helper.h_3 = 0.0f;
                helper.s(this, 2);
            }
        }
    }
}
