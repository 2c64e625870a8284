/*
 * AdsEvent whose constructor accepts a full ad configuration, with position, identifiers, titles,
 * tag and media URLs, break cue, autostart flag and VAST lists, and exposes no fields.
 */
package app.ads.model;

import com.longtailvideo.jwplayer.media.ads.AdPosition;
import com.longtailvideo.jwplayer.media.ads.AdSource;

import ads.model.AdBreak;
import app.media.playlists.FileSource;

public class AdConfigEvent implements AdsEvent {

    public AdConfigEvent(AdPosition position, String id, String title, String desc, String tag, AdSource adSource, String type, String url, FileSource source, String tagFormat, String mediaUrl, String mediaName, AdBreak breakCue, String breakHint, String base, Boolean autostart, String[] clientVast, Boolean allowInSeek, String[] fallbackVast, String googleAdUrl, String imaAdUrl) {
        // Does nothing
    }
}
