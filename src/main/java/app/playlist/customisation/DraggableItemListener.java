/*
 * Callbacks that SwipeToDeleteCallback uses to pass swipe dismissals and drag moves on to
 * DraggableTracksAdapter.
 */
package app.playlist.customisation;

public interface DraggableItemListener {
    void onItemDismiss(int position);

    void onItemMove(int fromPosition, int toPosition);
}
