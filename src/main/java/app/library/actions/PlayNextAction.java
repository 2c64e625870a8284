/*
 * Wraps a PlaylistMenuFragment as a no-argument Kotlin function; invoking it calls playNext on the
 * fragment's actions and returns Unit.
 */
package app.library.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlayNextAction extends Lambda implements Function0 {
    public final PlaylistMenuFragment owner;

    public PlayNextAction(PlaylistMenuFragment only) {
        super(0);
        this.owner = only;
    }

    @Override
    public Object invoke() {
        this.owner.actions.playNext();
        return Unit.INSTANCE;
    }
}
