/*
 * RecyclerView adapter for the editable play queue, backed by the mutable tracks list. Rows show
 * artwork, title, album and performer. Only the row equal to selectedTrack shows its play/pause
 * button, whose selected state follows showSelection. Drag moves and swipe dismissals edit tracks
 * in place, notify the RecyclerView, and set tracksChanged to true. A click on a row goes through
 * QueueItemClickListener to trackClickListener.
 */
package app.queue.adapter;

import kotlin.collections.CollectionsKt;

import androidx.recyclerview.widget.ItemTouchHelper;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.qub.common.media.dto.ImageDto;

import java.util.ArrayList;
import java.util.List;

import app.mapper.ContentMappersKt;
import app.media.model.MediaItem;
import app.playlist.customisation.DraggableItemListener;
import app.player.trackmenu.touch.OnItemActionListener;


import tv.accedo.ott.flow.tva.quebecor.R;


public final class QueueTracksAdapter extends RecyclerView.Adapter implements DraggableItemListener {
    /**
     * Set this before rows are created, because onCreateViewHolder passes its value to each new
     * holder.
     */
    public ItemTouchHelper dragHelper;
    /**
     * Drives the selected state of the visible play/pause button; QueueTracksObserver sets it and
     * then rebinds all rows.
     */
    public boolean showSelection;
    /**
     * Matched with equals against tracks; indexOf and the bind check both depend on that equality.
     */
    public MediaItem selectedTrack;
    public final OnItemActionListener trackClickListener;
    public List<MediaItem> tracks = new ArrayList<>();
    public MutableLiveData<Boolean> tracksChanged = new MutableLiveData<>();

    @Override
    public void onItemDismiss(int position) {
        MediaItem dismissed;
        List<MediaItem> list = this.tracks;
        MediaItem mediaItem = this.selectedTrack;
        Intrinsics.checkNotNullParameter(list, "$this$indexOf");
        // The selected track can't be dismissed
        if (list.indexOf(mediaItem) != position && (dismissed = CollectionsKt.getOrNull(this.tracks, position)) != null) {
            this.tracks.remove(dismissed);
            notifyItemRemoved(position);
            this.tracksChanged.setValue(Boolean.TRUE);
        }
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        MediaItem mediaItem = this.tracks.get(fromPosition);
        this.tracks.remove(mediaItem);
        // Removing and then inserting at toPosition gives the moved order. With [A,B,C], moving 0
        // to 2 gives [B,C] and then [B,C,A]. Moving 2 to 0 gives [A,B] and then [C,A,B].
        this.tracks.add(toPosition, mediaItem);
        notifyItemMoved(fromPosition, toPosition);
        this.tracksChanged.setValue(Boolean.TRUE);
    }

    @Override
    public int getItemCount() {
        return this.tracks.size();
    }

    public QueueTracksAdapter(OnItemActionListener onItemActionListener) {
        Intrinsics.checkNotNullParameter(onItemActionListener, "trackOnClickListener");
        this.trackClickListener = onItemActionListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        QueueTrackViewHolder queueTrackViewHolder2 = (QueueTrackViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(queueTrackViewHolder2, "viewHolder");
        MediaItem mediaItem = this.tracks.get(position);
        queueTrackViewHolder2.artworkView.setClipToOutline(true);
        ImageView artworkView = queueTrackViewHolder2.artworkView;
        Integer valueOf = Integer.valueOf(R.drawable.placeholder_app);
        ImageDto mediaArtwork = mediaItem.getMediaArtwork();
        // The placeholder drawable goes in with the small artwork URL, which is null when the item
        // has no artwork.
        ContentMappersKt.loadImage(artworkView, valueOf, mediaArtwork != null ? mediaArtwork.getSmall() : null);
        queueTrackViewHolder2.titleText.setText(mediaItem.getMediaTitle());
        queueTrackViewHolder2.albumText.setText(mediaItem.getMediaSubTitle());
        queueTrackViewHolder2.artistText.setText(mediaItem.getMediaPerformer());
        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so only the selected track's row shows
        // the button.
        queueTrackViewHolder2.playPauseButton.setVisibility(Intrinsics.areEqual(this.selectedTrack, mediaItem) ? 0 : 8);
        queueTrackViewHolder2.playPauseButton.setSelected(this.showSelection);
        // A fresh listener for each bind captures this row's current item, so a recycled view
        // never reports an earlier track.
        queueTrackViewHolder2.container.setOnClickListener(new QueueItemClickListener(mediaItem, this, position));
        Context context = queueTrackViewHolder2.dragHandle.getContext();
        if (context != null) {
            // A new GestureDetector is built on each bind, with the holder as its listener; it is
            // skipped when the handle has no context.
            queueTrackViewHolder2.gestureDetector = new GestureDetector(context, queueTrackViewHolder2);
        }
        queueTrackViewHolder2.dragHandle.setOnTouchListener(queueTrackViewHolder2);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because the RecyclerView adds the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.queue_track_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "LayoutInflater.from(pare…rack_item, parent, false)");
        return new QueueTrackViewHolder(inflate, this.dragHelper);
    }
}
