/*
 * Fetches a list of PlaylistDto for one string key by delegating to one PlaylistRemote set at
 * construction. The result arrives wrapped in a CommonResult.
 */
package app.media.playlist;

import com.sydarix.qub.common.CommonResult;
import com.sydarix.qub.common.media.dto.playlist.PlaylistDto;

import app.api.remote.PlaylistRemote;
import app.api.service.UserPlaylistFetcher;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistStateAdapter implements UserPlaylistFetcher {
    public final PlaylistRemote playlistStateProvider;

    public PlaylistStateAdapter(PlaylistRemote playlistStateProvider) {
        Intrinsics.checkNotNullParameter(playlistStateProvider, "playlistStateProvider");
        this.playlistStateProvider = playlistStateProvider;
    }

    @Override
    public Object fetchPlaylistsFor(String str, Continuation<? super CommonResult<? extends List<PlaylistDto>>> continuation) {
        // The key is forwarded without a null check, and the remote's result or suspension marker
        // is returned unchanged.
        return this.playlistStateProvider.fetchUserPlaylists(str,continuation);
    }
}
