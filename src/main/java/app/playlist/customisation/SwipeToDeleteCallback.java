/*
 * Drives swipe-to-delete and drag-to-reorder for the track list through ItemTouchHelper. Swipes
 * and moves are forwarded to a DraggableItemListener by adapter position. While a row is being
 * swiped, a colored background and a delete icon are drawn behind it, and a dragged row is shown
 * at half opacity until clearView restores it.
 */
package app.playlist.customisation;

import androidx.recyclerview.widget.ItemTouchHelper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class SwipeToDeleteCallback extends ItemTouchHelper.Callback {
    public final ColorDrawable background = new ColorDrawable();
    /**
     * The CLEAR transfer mode makes anything drawn with this paint erase the pixels under it
     * instead of painting over them.
     */
    public final Paint clearPaint;
    public final Context context;
    public final Drawable deleteIcon;
    public final int deleteIconHeight;
    public final int deleteIconWidth;
    public final DraggableItemListener listener;

    public SwipeToDeleteCallback(Context context, DraggableItemListener draggableItemListener) {
        super();
        this.context = context;
        this.listener = draggableItemListener;
        Drawable drawable = null;
        // Without a context there is no icon, so both icon sizes are 0 and only the background is
        // drawn during a swipe.
        if (context != null) {
            drawable = context.getDrawable(R.drawable.ic_minus_circle_outline);
        }
        this.deleteIcon = drawable;
        drawable = this.deleteIcon;
        this.deleteIconWidth = drawable != null ? drawable.getIntrinsicWidth() : 0;
        drawable = this.deleteIcon;
        this.deleteIconHeight = drawable != null ? drawable.getIntrinsicHeight() : 0;
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.clearPaint = paint;
    }

    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        View view = viewHolder.itemView;
        // Undoes the 0.5 alpha that onSelectedChanged sets when a drag starts.
        view.setAlpha(1.0f);
    }

    @Override
    public final boolean isLongPressDragEnabled() {
        // A drag then starts only when something calls startDrag on the ItemTouchHelper, not when
        // the row is long-pressed.
        return false;
    }

    @Override
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View view = viewHolder.itemView;
        int itemHeight = view.getBottom() - view.getTop();
        int cancelled = 0;
        // A row at rest with no finger down takes this branch: the clear paint covers the strip
        // from right+dX to the right edge, and the default drawing runs without the background or
        // the icon.
        if (dX == 0.0f && !isCurrentlyActive) {
            cancelled = 1;
        }
        if (cancelled != 0) {
            canvas.drawRect(((float) view.getRight()) + dX, (float) view.getTop(), (float) view.getRight(), (float) view.getBottom(), this.clearPaint);
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            return;
        }
        // while swiping: colored background with the delete icon centred vertically at the right edge
        if (actionState == 1) {
            Context context = this.context;
            if (context != null) {
                this.background.setColor(context.getResources().getColor(R.color.delete_button_background_color, null));
            }
            ColorDrawable colorDrawable = this.background;
            int right = view.getRight();
            // dX is negative for a left swipe, so with a right edge of 1080 and a dX of -300 the
            // background spans x from 780 to 1080.
            colorDrawable.setBounds(right + ((int) dX), view.getTop(), view.getRight(), view.getBottom());
            this.background.draw(canvas);
            int top = view.getTop();
            // With a 120-pixel row and a 48-pixel icon the margin is 36, so the icon sits 36
            // pixels below the row's top and 36 pixels in from its right edge.
            int margin = (itemHeight - this.deleteIconHeight) / 2;
            int iconTop = top + margin;
            int iconLeft = (view.getRight() - margin) - this.deleteIconWidth;
            int iconRight = view.getRight() - margin;
            int iconBottom = this.deleteIconHeight + iconTop;
            Drawable drawable = this.deleteIcon;
            if (drawable != null) {
                drawable.setBounds(iconLeft, iconTop, iconRight, iconBottom);
            }
            drawable = this.deleteIcon;
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning true tells ItemTouchHelper that the move was applied, once the adapter has
        // reordered its list.
        this.listener.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        View view = viewHolder.itemView;
        View findViewById = view.findViewById(R.id.playPauseButton);
        boolean z = true;
        // A visible playPauseButton makes the swipe value 0.
        if (findViewById == null || findViewById.getVisibility() != View.VISIBLE) {
            z = false;
        }
        // Here 4 is ItemTouchHelper.LEFT and 3 is UP plus DOWN. A hidden button gives 0x400 | 7 |
        // 0x30000 = 0x30407, which allows a left swipe and a vertical drag; a visible button gives
        // 0x30003, which allows drag only.
        int i = z ? 0 : 4;
        // swipe flags in the second byte, drag up/down in the third, both combined in the first
        return i << 8 | (i | 3) << 0 | 0x30000;
    }

    @Override
    public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // actionState 2 is ItemTouchHelper's drag state, so only a drag dims the row, while swipes
        // and the idle state leave its opacity unchanged.
        if (actionState == 2 && viewHolder != null) {
            View view = viewHolder.itemView;
            if (view != null) {
                view.setAlpha(0.5f);
            }
        }
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // This leads to the adapter removing the track at the holder's adapter position.
        this.listener.onItemDismiss(viewHolder.getAdapterPosition());
    }
}
