/*
 * Playlist details remote that never fetches anything. Each call ignores its arguments and returns
 * an ERROR result built with two null values, straight away and without suspending the coroutine.
 */
package stub.repositories;

import com.sydarix.qub.common.CommonResult;
import com.sydarix.qub.common.Status;
import com.sydarix.qub.common.media.dto.playlist.PlaylistDetailsDto;

import app.api.remote.PlaylistDetailsRemote;

import kotlin.coroutines.Continuation;

public final class PlaylistDetailsStub implements PlaylistDetailsRemote {
    @Override
    public Object fetchPlaylistDetails(String id, String type, String lang, boolean refresh, Continuation<? super CommonResult<PlaylistDetailsDto>> continuation) {
        return new CommonResult<>(Status.ERROR, null, null);
    }
}
