/*
 * Checks whether a playlist id is saved by forwarding it to one PlaylistRemote set at
 * construction. The answer is a bare Boolean, not wrapped in a CommonResult.
 */
package app.media.playlist;

import app.api.remote.PlaylistRemote;
import app.api.service.IdCheck;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistContainsAdapter implements IdCheck {
    public final PlaylistRemote playlistStateProvider;

    public PlaylistContainsAdapter(PlaylistRemote playlistStateProvider) {
        Intrinsics.checkNotNullParameter(playlistStateProvider, "playlistStateProvider");
        this.playlistStateProvider = playlistStateProvider;
    }

    @Override
    public Object checkIdExists(String id, Continuation<? super Boolean> continuation) {
        // The id is passed on without a null check.
        return this.playlistStateProvider.isPlaylistSaved(id,continuation);
    }
}
