/*
 * Declares suspending playlist operations: adding and removing tracks by id lists, creating and
 * updating through request bodies, listing a user's playlists, and checking whether a playlist is
 * saved or holds a given track.
 */
package app.api.remote;

import com.sydarix.qub.common.CommonResult;
import com.sydarix.qub.common.media.dto.playlist.CreatedPlaylistDto;
import com.sydarix.qub.common.media.dto.playlist.PlaylistDto;
import com.sydarix.qub.common.media.dto.playlist.request.CreatePlaylistBody;
import com.sydarix.qub.common.media.dto.playlist.request.UpdatePlaylistBody;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface PlaylistRemote {
    Object addTracksToPlaylist(String id, List<String> list, Continuation<? super CommonResult<Boolean>> continuation);

    Object createPlaylistRemote(CreatePlaylistBody createPlaylistBody, Continuation<? super CommonResult<CreatedPlaylistDto>> continuation);

    /**
     * This check, removeTracksFromPlaylist and isTrackInPlaylist complete with a bare Boolean
     * rather than a CommonResult, so their callers unwrap nothing.
     */
    Object isPlaylistSaved(String id, Continuation<? super Boolean> continuation);

    /**
     * The list comes back wrapped in a CommonResult, so callers must check its status before
     * reading the playlists.
     */
    Object fetchUserPlaylists(String userId, Continuation<? super CommonResult<? extends List<PlaylistDto>>> continuation);

    Object updatePlaylistRemote(String playlistId, UpdatePlaylistBody updatePlaylistBody, Continuation<? super CommonResult<Boolean>> continuation);

    Object removeTracksFromPlaylist(String id, List<String> list, Continuation<? super Boolean> continuation);

    Object isTrackInPlaylist(String id, String trackId, Continuation<? super Boolean> continuation);
}
