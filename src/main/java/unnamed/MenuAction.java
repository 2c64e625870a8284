package unnamed;

import app.library.actions.TrackMenuFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * No-argument action on a TrackMenuFragment. Mode 0 removes the album from the library and mode
 * 1 adds it; both return Unit, and other modes throw.
 */
public final class MenuAction extends Lambda implements Function0 {
    // Selects which of the merged handlers runs.
    public final int mode;
    public final Object host;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                ((TrackMenuFragment) this.host).trackActions.onAddAlbumToLibrary();
                return unit;
            }
            throw null;
        }
        ((TrackMenuFragment) this.host).trackActions.onRemoveAlbumFromLibrary();
        return unit;
    }

    public MenuAction(int i, Object obj) {
        super(0);
        this.mode = i;
        this.host = obj;
    }
}
