/*
 * Shows a playlist's tracks as draggable rows and applies the list edits reported through
 * DraggableItemListener. tracks is the working list that rows are bound from and that swipes and
 * drags change in place, while originalTracks is a second copy that PlaylistTracksObserver sets
 * alongside it. Each change is followed by the matching RecyclerView notification, so the rows
 * animate and bind again.
 */
package app.playlist.customisation;

import kotlin.collections.CollectionsKt;

import androidx.recyclerview.widget.ItemTouchHelper;

import android.content.Context;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.mapper.ContentMappersKt;
import app.track.adapter.TrackItemViewHolder;

import com.sydarix.qub.common.media.dto.AlbumDto;
import com.sydarix.qub.common.media.dto.AudioTrackDto;
import com.sydarix.qub.common.media.dto.ImageDto;

import java.util.ArrayList;
import java.util.List;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class DraggableTracksAdapter extends RecyclerView.Adapter implements DraggableItemListener {
    /**
     * Each holder receives this when it is created, so it should be assigned before rows are
     * inflated; assigning it later does not reach holders that already exist.
     */
    public ItemTouchHelper touchHelper = null;
    public List<AudioTrackDto> tracks = new ArrayList<>();
    public List<AudioTrackDto> originalTracks = new ArrayList<>();

    @Override
    public int getItemCount() {
        return this.tracks.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.draggable_track_item, viewGroup, false);
        return new TrackItemViewHolder(inflate, this.touchHelper);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TrackItemViewHolder trackItemViewHolder = (TrackItemViewHolder) holder;
        AudioTrackDto audioTrackDto = (AudioTrackDto) this.tracks.get(position);
        trackItemViewHolder.trackTitleView.setText(audioTrackDto.getTitle());
        TextView textView = trackItemViewHolder.trackAlbumView;
        AlbumDto album = audioTrackDto.getAlbum();
        // A track without an album shows a null album title, and a track without an image passes a
        // null URL to loadImage together with the placeholder drawable.
        String str = null;
        textView.setText(album != null ? album.getTitle() : null);
        trackItemViewHolder.trackArtistView.setText(audioTrackDto.getPerformer());
        ImageView imageView = trackItemViewHolder.trackImageView;
        ImageDto image = audioTrackDto.getImage();
        if (image != null) {
            str = image.getSmall();
        }
        ContentMappersKt.loadImage(imageView, R.drawable.placeholder_app, str);
        // Each bind builds a new GestureDetector with the holder as its listener and makes the
        // holder the handle's touch listener, so a recycled holder is wired up again on every
        // bind.
        Context context = trackItemViewHolder.trackHandleView.getContext();
        if (context != null) {
            trackItemViewHolder.gestureDetector = new GestureDetector(context, trackItemViewHolder);
        }
        trackItemViewHolder.trackHandleView.setOnTouchListener(trackItemViewHolder);
    }

    @Override
    public void onItemDismiss(int position) {
        // getOrNull returns null for an index out of range, such as RecyclerView.NO_POSITION (-1),
        // and in that case the list and the view are left as they are.
        AudioTrackDto audioTrackDto = (AudioTrackDto) CollectionsKt.getOrNull(this.tracks, position);
        if (audioTrackDto != null) {
            this.tracks.remove(audioTrackDto);
            notifyItemRemoved(position);
            // The rows after the removed one are bound again for their new positions.
            notifyItemRangeChanged(position, getItemCount());
        }
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Moving 0 to 2 in [A,B,C,D] removes A, giving [B,C,D], and then inserts it at 2, giving
        // [B,C,A,D]; an out-of-range fromPosition makes get throw.
        AudioTrackDto audioTrackDto = (AudioTrackDto) this.tracks.get(fromPosition);
        this.tracks.remove(audioTrackDto);
        this.tracks.add(toPosition, audioTrackDto);
        notifyItemMoved(fromPosition, toPosition);
    }
}
