/*
 * Wraps a PlaylistMenuFragment as a no-argument Kotlin function; each invocation calls
 * removePlaylist on the fragment's actions and returns Unit.
 */
package app.library.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RemovePlaylistAction extends Lambda implements Function0 {
    public final PlaylistMenuFragment owner;

    public RemovePlaylistAction(PlaylistMenuFragment only) {
        super(0);
        this.owner = only;
    }

    @Override
    public Object invoke() {
        this.owner.actions.removePlaylist();
        return Unit.INSTANCE;
    }
}
