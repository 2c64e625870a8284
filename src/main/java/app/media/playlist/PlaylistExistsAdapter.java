/*
 * Verifies a pair of string keys by asking one PlaylistRemote about the track and the playlist,
 * and returns a bare Boolean through the continuation.
 */
package app.media.playlist;

import app.api.remote.PlaylistRemote;
import app.api.service.KeyPairVerifier;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistExistsAdapter implements KeyPairVerifier {
    public final PlaylistRemote playlistStateProvider;

    public PlaylistExistsAdapter(PlaylistRemote playlistStateProvider) {
        Intrinsics.checkNotNullParameter(playlistStateProvider, "playlistStateProvider");
        this.playlistStateProvider = playlistStateProvider;
    }

    @Override
    public Object verifyKeyPair(String str, String str2, Continuation<? super Boolean> continuation) {
        // Both strings keep their order, so callers must supply them in the order that
        // isTrackInPlaylist expects.
        return this.playlistStateProvider.isTrackInPlaylist(str, str2,continuation);
    }
}
