package app.media.tracks.filter;

import h.j.b.c.c0;
import player.support.MediaUtils;

/**
 Determines if a track is a caption
 */
public final class CaptionFilter {

    /**
     * Null is rejected and caption formats pass. Other tracks pass only when B is non-null and
     * does not contain "unknown" in any case.
     */
    public final boolean isValidCaption(c0 track) {
        if(track == null)
            return false;

        // Make sure this is a subtitle
        if (MediaUtils.isCaptionFormat(track))
            return true;

        String language = track.B;
        return language != null && !language.toLowerCase().contains("unknown");
    }

}
