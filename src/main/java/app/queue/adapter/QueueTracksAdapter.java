package app.queue.adapter;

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

import o0.o.c0;
import o0.w.b.r;

import tv.accedo.ott.flow.tva.quebecor.R;

import w.s.k;
import w.w.c.i;

public final class QueueTracksAdapter extends RecyclerView.Adapter implements DraggableItemListener {
    /**
     * Must be set before rows are created: each holder gets the value current at creation and
     * keeps it.
     */
    public r dragHelper;
    public boolean showSelection;
    public MediaItem selectedTrack;
    public final OnItemActionListener trackClickListener;
    /**
     * Mutated in place by drags and dismissals; QueueSuccessObserver sends this list to the view
     * model.
     */
    public List<MediaItem> tracks = new ArrayList<>();
    public c0<Boolean> tracksChanged = new c0<>();

    @Override
    public void onItemDismiss(int position) {
        MediaItem dismissed;
        List<MediaItem> list = this.tracks;
        MediaItem mediaItem = this.selectedTrack;
        i.e(list, "$this$indexOf");
        // The selected track can't be dismissed
        if (list.indexOf(mediaItem) != position && (dismissed = k.t(this.tracks, position)) != null) {
            this.tracks.remove(dismissed);
            notifyItemRangeRemoved(position, getItemCount());
            this.tracksChanged.k(Boolean.TRUE);
        }
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Remove then insert shifts the rows between: moving 0 to 2 in [A, B, C] gives [B, C, A].
        MediaItem mediaItem = this.tracks.get(fromPosition);
        this.tracks.remove(mediaItem);
        this.tracks.add(toPosition, mediaItem);
        notifyItemMoved(fromPosition, toPosition);
        this.tracksChanged.k(Boolean.TRUE);
    }

    @Override
    public int getItemCount() {
        return this.tracks.size();
    }

    public QueueTracksAdapter(OnItemActionListener onItemActionListener) {
        i.f(onItemActionListener, "trackOnClickListener");
        this.trackClickListener = onItemActionListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.c0 viewHolder, int position) {
        QueueTrackViewHolder queueTrackViewHolder2 = (QueueTrackViewHolder) viewHolder;
        i.f(queueTrackViewHolder2, "viewHolder");
        MediaItem mediaItem = this.tracks.get(position);
        // Clips artwork to the view's outline, so the row's shaped background also shapes the
        // image.
        queueTrackViewHolder2.artworkView.setClipToOutline(true);
        ImageView artworkView = queueTrackViewHolder2.artworkView;
        Integer valueOf = Integer.valueOf(R.drawable.placeholder_app);
        ImageDto mediaArtwork = mediaItem.getMediaArtwork();
        ContentMappersKt.loadImage(artworkView, valueOf, mediaArtwork != null ? mediaArtwork.getSmall() : null);
        queueTrackViewHolder2.titleText.setText(mediaItem.getMediaTitle());
        queueTrackViewHolder2.albumText.setText(mediaItem.getMediaSubTitle());
        queueTrackViewHolder2.artistText.setText(mediaItem.getMediaPerformer());
        // Only the selected track's row shows the button (0 visible, 8 gone); showSelection sets
        // its selected state on every row.
        queueTrackViewHolder2.playPauseButton.setVisibility(i.a(this.selectedTrack, mediaItem) ? 0 : 8);
        queueTrackViewHolder2.playPauseButton.setSelected(this.showSelection);
        queueTrackViewHolder2.container.setOnClickListener(new QueueItemClickListener(mediaItem, this, position));
        Context context = queueTrackViewHolder2.dragHandle.getContext();
        if (context != null) {
            // The holder serves as both gesture listener and the handle's touch listener; a fresh
            // detector is made on each bind.
            queueTrackViewHolder2.gestureDetector = new GestureDetector(context, queueTrackViewHolder2);
        }
        queueTrackViewHolder2.dragHandle.setOnTouchListener(queueTrackViewHolder2);
    }

    @Override
    public RecyclerView.c0 onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        i.f(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.queue_track_item, viewGroup, false);
        i.b(inflate, "LayoutInflater.from(pare…rack_item, parent, false)");
        return new QueueTrackViewHolder(inflate, this.dragHelper);
    }
}
