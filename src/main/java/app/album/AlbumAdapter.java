/*
 * Serves album detail lookups by passing every request unchanged to the one AlbumRemote fixed at
 * construction, and keeps no other state.
 */
package app.album;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import app.api.remote.AlbumRemote;
import app.api.service.AlbumDetailsFetcher;

import com.sydarix.qub.common.CommonResult;
import com.sydarix.qub.common.media.dto.AlbumDto;


public final class AlbumAdapter implements AlbumDetailsFetcher {
    public final AlbumRemote albumRepository;

    public AlbumAdapter(AlbumRemote albumRepository) {
        Intrinsics.checkNotNullParameter(albumRepository, "albumRepository");
        this.albumRepository = albumRepository;
    }

    @Override
    public Object fetchAlbumDetails(String str, String str2, String str3, boolean includeTracks, Continuation<? super CommonResult<AlbumDto>> continuation) {
        // Arguments keep their order, and the remote's return value, which may be the coroutine
        // suspension marker, is passed back as it is.
        return this.albumRepository.fetchAlbum(str, str2, str3, includeTracks,continuation);
    }
}
