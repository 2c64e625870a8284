/*
 * Menu entry callback: a zero-argument Kotlin function whose invoke calls onAddToQueue on the
 * owner fragment's trackActions and returns Unit.
 */
package app.library.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadPlaylistAction extends Lambda implements Function0 {
    public final TrackMenuFragment owner;

    public ReloadPlaylistAction(TrackMenuFragment fragment) {
        super(0);
        this.owner = fragment;
    }

    @Override
    public Object invoke() {
        this.owner.trackActions.onAddToQueue();
        return Unit.INSTANCE;
    }
}
