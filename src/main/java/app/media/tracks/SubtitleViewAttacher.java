/*
 * Creates a full-size subtitle view, stores it on the owner and inserts it into the owner's
 * container, which lets CueUpdater start pushing cues.
 */
package app.media.tracks;

import android.widget.FrameLayout;

import com.google.android.exoplayer2.ui.SubtitleView;

import java.util.Objects;

public final class SubtitleViewAttacher implements Runnable {
    public final MediaPlayerController owner;

    public SubtitleViewAttacher(MediaPlayerController owner){
        this.owner=owner;
    }

    @Override
    public final void run() {
        MediaPlayerController owner = this.owner;
        Objects.requireNonNull(owner);
        // match parent in both directions, centered
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
        params.gravity = 17;
        (owner.subtitleView = new SubtitleView(owner.context, null)).setLayoutParams(params);
        // Index 1 places it just above the container's first child and needs that child to exist
        // already.
        owner.container.addView(owner.subtitleView, 1);
    }
}
