/*
 * Shows a list of playlists as cards, with each row inflated from the playlist card layout into a
 * PlaceholderViewHolder. Binding fills the title and subtitle views from the DTO at that position
 * and installs a PlaylistClickListener that sends taps to the shared callback. The playlists field
 * is replaced from outside, as PlaylistsObserver does, and the row count follows the current
 * list's size.
 */
package app.playlist.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.qub.common.media.dto.playlist.PlaylistDto;

import app.playlist.adapter.PlaceholderViewHolder;
import app.playlist.adapter.PlaylistClickCallback;

import java.util.List;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class PlaylistsAdapter extends RecyclerView.Adapter {
    public List<PlaylistDto> playlists;
    public final PlaylistClickCallback playlistClickListener;

    public PlaylistsAdapter(List<PlaylistDto> list, PlaylistClickCallback playlistClickCallback) {
        Intrinsics.checkNotNullParameter(list, "playlists");
        Intrinsics.checkNotNullParameter(playlistClickCallback, "onPlaylistClickListener");
        this.playlists = list;
        this.playlistClickListener = playlistClickCallback;
    }

    @Override
    public int getItemCount() {
        return this.playlists.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever creates a PlaceholderViewHolder.
        PlaceholderViewHolder placeholderViewHolder = (PlaceholderViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(placeholderViewHolder, "holder");
        PlaylistDto playlistDto = this.playlists.get(i);
        View view = placeholderViewHolder.itemView;
        TextView textView = (TextView) view.findViewById(R.id.itemTitleTextView);
        String str = null;
        // A missing title view is skipped, while a missing subtitle view fails the null check
        // below.
        if (textView != null) {
            // A null DTO sets both texts to null instead of failing.
            textView.setText(playlistDto != null ? playlistDto.getTitle() : null);
        }
        TextView textView2 = (TextView) view.findViewById(R.id.itemSubtitleTextView);
        Intrinsics.checkNotNullExpressionValue(textView2, "itemSubtitleTextView");
        if (playlistDto != null) {
            str = playlistDto.getDescription();
        }
        textView2.setText(str);
        // A new listener is set on every bind, so a recycled row reports the playlist it currently
        // shows.
        view.setOnClickListener(new PlaylistClickListener(this, playlistDto));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false so that the RecyclerView adds the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_card_playlist_list, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "LayoutInflater.from(pare\u2026      false\n            )");
        return new PlaceholderViewHolder(inflate);
    }
}
