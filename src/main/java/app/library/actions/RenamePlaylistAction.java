/*
 * Wraps a PlaylistMenuFragment as a no-argument Kotlin function; each invocation calls
 * renamePlaylist on the fragment's actions and returns Unit.
 */
package app.library.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RenamePlaylistAction extends Lambda implements Function0 {
    public final PlaylistMenuFragment owner;

    public RenamePlaylistAction(PlaylistMenuFragment only) {
        super(0);
        this.owner = only;
    }

    @Override
    public Object invoke() {
        this.owner.actions.renamePlaylist();
        return Unit.INSTANCE;
    }
}
