/*
 * Callback that a track menu runs for its download entry: the mode fixed at construction picks
 * which of the fragment's three track actions runs, and it returns Unit so it fits a Kotlin () ->
 * Unit.
 */
package app.library.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Download entry of a TrackMenuFragment. Mode 0 removes the download, mode 1 downloads and mode 2
 * cancels a running download; other modes throw.
 */
public final class TrackDownloadAction extends Lambda implements Function0 {
    public final int mode;
    public final TrackMenuFragment owner;

    public TrackDownloadAction(int mode, TrackMenuFragment fragment) {
        super(0);
        this.mode = mode;
        this.owner = fragment;
    }

    @Override
    public Object invoke() {
        // Mode numbers differ from AlbumActionListener, where 0 cancels and 2 downloads; a bad
        // mode fails only when invoked, not at construction.
        switch (this.mode) {
            case 0:
                this.owner.trackActions.onRemoveDownload();
                break;
            case 1:
                this.owner.trackActions.onDownload();
                break;
            case 2:
                this.owner.trackActions.onCancelDownload();
                break;
            default:
                throw new IllegalStateException("Unknown download mode " + this.mode);
        }
        return Unit.INSTANCE;
    }
}
