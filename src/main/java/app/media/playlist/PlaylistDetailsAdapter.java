/*
 * Loads playlist details by passing the three string keys and the include-tracks flag, in the same
 * order, to one PlaylistDetailsRemote fixed at construction. It returns that remote's CommonResult
 * of PlaylistDetailsDto.
 */
package app.media.playlist;

import com.sydarix.qub.common.CommonResult;
import com.sydarix.qub.common.media.dto.playlist.PlaylistDetailsDto;

import app.api.remote.PlaylistDetailsRemote;
import app.api.service.PlaylistDetailFetcher;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistDetailsAdapter implements PlaylistDetailFetcher {
    public final PlaylistDetailsRemote playlistRepository;

    public PlaylistDetailsAdapter(PlaylistDetailsRemote playlistRepository) {
        Intrinsics.checkNotNullParameter(playlistRepository, "playlistRepository");
        this.playlistRepository = playlistRepository;
    }

    @Override
    public Object fetchPlaylistByKey(String str, String str2, String str3,boolean includeTracks, Continuation<? super CommonResult<PlaylistDetailsDto>> continuation) {
        // includeTracks is forwarded as given; this adapter applies no default and no argument
        // check.
        return this.playlistRepository.fetchPlaylistDetails(str, str2, str3,includeTracks,continuation);
    }
}
