package app.library.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Download entry of a PlaylistMenuFragment. Mode 0 cancels a running download, mode 1 removes the
 * download and mode 2 downloads; other modes throw.
 */
public final class AlbumActionListener extends Lambda implements Function0 {
    public final int mode;
    public final PlaylistMenuFragment owner;

    public AlbumActionListener(int mode, PlaylistMenuFragment fragment) {
        super(0);
        this.mode = mode;
        this.owner = fragment;
    }

    @Override
    public Object invoke() {
        switch (this.mode) {
            case 0:
                this.owner.actions.cancelDownload();
                break;
            case 1:
                this.owner.actions.removeDownload();
                break;
            case 2:
                this.owner.actions.download();
                break;
            default:
                throw new IllegalStateException("Unknown download mode " + this.mode);
        }
        return Unit.INSTANCE;
    }
}
