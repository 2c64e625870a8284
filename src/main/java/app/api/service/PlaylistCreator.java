/*
 * Suspending playlist creation from a CreatePlaylistBody alongside a LibraryItem, completing with
 * a CommonResult that carries the CreatedPlaylistDto on success.
 */
package app.api.service;

import app.media.library.model.LibraryItem;

import com.sydarix.qub.common.CommonResult;
import com.sydarix.qub.common.media.dto.playlist.CreatedPlaylistDto;
import com.sydarix.qub.common.media.dto.playlist.request.CreatePlaylistBody;

import kotlin.coroutines.Continuation;

public interface PlaylistCreator {
    Object create(CreatePlaylistBody createPlaylistBody, LibraryItem libraryItem, Continuation<? super CommonResult<CreatedPlaylistDto>> continuation);
}
