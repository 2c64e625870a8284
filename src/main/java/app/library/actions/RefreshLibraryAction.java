/*
 * Menu entry callback: a zero-argument Kotlin function whose invoke calls onPlayNext on the owner
 * fragment's trackActions and returns Unit.
 */
package app.library.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshLibraryAction extends Lambda implements Function0 {
    public final TrackMenuFragment owner;

    public RefreshLibraryAction(TrackMenuFragment fragment) {
        super(0);
        this.owner = fragment;
    }

    @Override
    public Object invoke() {
        this.owner.trackActions.onPlayNext();
        return Unit.INSTANCE;
    }
}
