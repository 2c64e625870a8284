/*
 * Album remote that never fetches anything. Each call ignores its arguments and returns an ERROR
 * result built with two null values, straight away and without suspending.
 */
package stub.repositories;

import com.sydarix.qub.common.CommonResult;
import com.sydarix.qub.common.Status;
import com.sydarix.qub.common.media.dto.AlbumDto;

import app.api.remote.AlbumRemote;

import kotlin.coroutines.Continuation;

public final class AlbumDetailsStub implements AlbumRemote {
    @Override
    public Object fetchAlbum(String id, String type, String lang, boolean refresh, Continuation<? super CommonResult<AlbumDto>> continuation) {
        return new CommonResult<>(Status.ERROR, null, null);
    }
}
