package unnamed;

import app.library.actions.PlaylistMenuFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * No-argument action on a PlaylistMenuFragment. Mode 0 removes the content from the library and
 * mode 1 adds it; both return Unit, and other modes throw.
 */
public final class ControlsToggleAction extends Lambda implements Function0 {
    // Selects which of the merged handlers runs.
    public final int mode;
    public final Object host;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                ((PlaylistMenuFragment) this.host).actions.addToLibrary();
                return unit;
            }
            throw null;
        }
        ((PlaylistMenuFragment) this.host).actions.removeFromLibrary();
        return unit;
    }

    public ControlsToggleAction(int i, Object obj) {
        super(0);
        this.mode = i;
        this.host = obj;
    }
}
