/*
 * Holds the quality, audio and subtitle track lists of one player session and relays selections
 * both to playback and to the web player's JavaScript, each event tagged with sessionId.
 * Selections reach playback through the EventSink cast to PlaybackController, and events go out
 * through the PlayerHost cast to WebPlayerController. addSubtitleTracks fills subtitleTracks and
 * subtitleIndexMap and records the default subtitle state, which selectTrack reads for type 2
 * after rebuilding captionTracks from the player config.
 */
package app.media.tracks;

import com.longtailvideo.jwplayer.events.VisualQualityEvent;
import com.longtailvideo.jwplayer.media.captions.CaptionType;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import h.j.b.c.c0;
import player.support.MediaUtils;
import ads.defaults.JsonSerializable;
import app.media.audio.AudioTrack;
import app.media.captions.CaptionTrack;
import ads.rendition.Rendition;
import app.media.tracks.filter.CaptionFilter;
import ads.player.EventPayloadSender;
import ads.player.PlayerEvents;
import app.media.player.web.PlayerHost;
import ads.player.WebPlayerController;
import o0.e.i;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 Manages media tracks of current player instance
 */
public final class TrackManager implements TrackSource {

    public EventSink listener;
    public boolean initialized = false;
    public LinkedList<Rendition> qualityLevels = new LinkedList<>();
    public LinkedList<AudioTrack> audioTracks = new LinkedList<>();
    public List<CaptionTrack> subtitleTracks = new LinkedList<>();

    /**
     * Written by addSubtitleTracks with format position z under a key derived from the
     * subtitleTracks size, and read in selectTrack with the caption-list position subtitleIndex.
     */
    public i<Integer> subtitleIndexMap = new i<>(10);

    public List<CaptionTrack> captionTracks = new LinkedList<>();
    /**
     * Last index given to the PlaybackController for each type; -1 initially and when subtitles
     * are off.
     */
    public int[] selectedIndices = {-1, -1, -1}; // Video, Audio, Text

    public final PlayerHost playerHost;
    public final String sessionId;

    public int subtitleIndex = 0;
    /**
     * Only ever set true, by addSubtitleTracks; while false, caption formats other than text/vtt
     * are skipped there and selectTrack may fall back to defaultSubtitleIndex.
     */
    public boolean defaultSubtitleFound = false;
    /**
     * Ends as the position of the last caption format addSubtitleTracks saw, not the first.
     */
    public int defaultSubtitleIndex = -1;
    public int lastSelectedIndex = -1;
    public final CaptionFilter captionChecker = new CaptionFilter();


    public TrackManager(EventSink listener, PlayerHost playerHost, String sessionId) {
        this.listener = listener;
        this.playerHost = playerHost;
        this.sessionId = sessionId;
    }

    /**
     * Returns the first rendition whose width, height and bitrate equal the format's o_2, p and f
     * fields, else null.
     */
    public final Rendition findQualityFor(c0 format) {
        for (Rendition quality :qualityLevels) {
            if (quality.width == format.o_2 && quality.height == format.p && quality.bitrate == format.f) {
                return quality;
            }
        }

        return null;
    }

    public static String toLanguageLabel(String language) {
        // Provide appropriate name
        if(language != null) {
            String name = new Locale(language).getDisplayLanguage(Locale.ENGLISH);

            // Fall back to the two- or three-letter prefix of the language code
            if (!(name != null && !name.isEmpty())) {
                boolean found = false;

                if (language.length() >= 2 ) {
                    Locale loc = new Locale(language.substring(0, 2));
                    name = loc.getDisplayLanguage(Locale.ENGLISH);
                    found = name != null && !name.isEmpty();
                }

                if (!found && language.length() >= 3) {
                    Locale loc = new Locale(language.substring(0, 3));
                    name = loc.getDisplayLanguage(Locale.ENGLISH);
                    found = name != null && !name.isEmpty();
                }
            }

            if(name != null && !name.isEmpty()) {
                return name;
            }
            // An empty code gives an empty display name and is too short for either prefix, so ""
            // maps to "Unknown CC"; other codes with no name come back unchanged.
            return language.isEmpty() ? "Unknown CC" : language;
        }
        return "Unknown CC";
    }

    /**
     * Replaces captionTracks on every call with copies of the config captions set to kind
     * CAPTIONS; a null config list yields a single Off entry, an empty one an empty list.
     */
    public final void buildCaptionList() {
        List<CaptionTrack> captions = ((WebPlayerController)playerHost).config.captions;
        ArrayList<CaptionTrack> fixedCaptions = new ArrayList<>();
        if(captions!= null) {
            // Copy each caption with its kind set to captions
            for(CaptionTrack caption : captions) {
                CaptionTrack internalCaption = new CaptionTrack(caption);
                // update type to captions
                internalCaption.kind = CaptionType.CAPTIONS;
                fixedCaptions.add(internalCaption);
            }
        } else { // no captions, make the "off" option for the list
            CaptionTrack off = new CaptionTrack();
            off.file = "off";
            off.kind = CaptionType.CAPTIONS;
            off.label = "Off";
            off.isDefault = false;
            fixedCaptions.add(off);
        }
        captionTracks = fixedCaptions;
    }

    /**
     * Type 0 applies a quality, 1 an audio index and 2 a caption-list position; any other type or
     * failed check changes nothing.
     */
    public final void selectTrack(int trackType, int index) {
        // The listener and selectedIndices get the rendition's position, while the JavaScript
        // event gets the list index; the index must be below qualityLevels.size().
        if(trackType == 0 && qualityLevels.size() > index) {
            // Quality track selected
            int position = qualityLevels.get(index).position;
            ((PlaybackController) listener).selectTrack(trackType, position);
            selectedIndices[trackType] = position;
            LinkedList<Rendition> qualities = qualityLevels;
            ((WebPlayerController) playerHost).jsEvents.triggerJsEvent("qualityChanged", sessionId, toJsonArray(qualities), index);
            // Report the manually chosen quality right away
            if(position != -1)
                sendVisualQualityEvent(false, qualityLevels.get(index), VisualQualityEvent.Reason.API.name());
        } else if(trackType == 1) {
            ((PlaybackController) listener).selectTrack(trackType, index);
            selectedIndices[trackType] = index;
            LinkedList<AudioTrack> audioTracks = this.audioTracks;
            ((WebPlayerController) playerHost).jsEvents.triggerJsEvent("audioTrackChanged", sessionId, toJsonArray(audioTracks), index);
        } else if(trackType == 2 && !captionTracks.isEmpty()) {
            subtitleIndex = index;
            // Rebuilt before the range check, so the check and lookup use the current config; an
            // out-of-range index then changes no selection and fires no event.
            buildCaptionList();

            if (subtitleIndex >= 0 && subtitleIndex < captionTracks.size()) {
                CaptionTrack selectedTrack = captionTracks.get(subtitleIndex);
                // Look up the track index mapped to this caption
                Integer selectedIndex = subtitleIndexMap.d(subtitleIndex);
                // contains relies on CaptionTrack.equals, because captionTracks now holds fresh
                // copies, never the objects stored in subtitleTracks.
                if (subtitleTracks.contains(selectedTrack) && selectedIndex != null) {
                    selectedIndices[trackType] = selectedIndex;
                    PlaybackController listenerRef = (PlaybackController) listener;
                    listenerRef.textEnabled = true;
                    listenerRef.selectTrack(trackType, selectedIndices[trackType]);
                } else {
                    // Caption not mapped: fall back to the default track or turn subtitles off
                    if (!this.defaultSubtitleFound && this.defaultSubtitleIndex != -1) {
                        // Select the default subtitle track
                        this.selectedIndices[2] = defaultSubtitleIndex;
                        ((PlaybackController) listener).selectTrack(2, selectedIndices[2]);
                    } else {
                        // Unlike the default fallback, which leaves textEnabled as it was, this
                        // branch turns text off and records -1.
                        PlaybackController listenerRef = (PlaybackController) listener;
                        listenerRef.textEnabled = false;
                        selectedIndices[trackType] = -1;
                        listenerRef.selectTrack(trackType, selectedIndices[trackType]);
                    }
                }
                // Reports the requested subtitleIndex even when a default or off selection was
                // applied instead.
                List<CaptionTrack> subtitles = captionTracks;
                ((WebPlayerController) playerHost).jsEvents.triggerJsEvent("subtitlesTrackChanged", sessionId, toJsonArray(subtitles), subtitleIndex);
            }
        }
    }

    /**
     * Only formats CaptionFilter accepts become entries, added when canAdd holds and no equal
     * entry is present; defaultVal is the position of the default format.
     */
    public final void addSubtitleTracks(List<CaptionTrack> captions, List<c0> list, int defaultVal) {
        for (int z = 0; z < list.size(); z++) {
            c0 format = list.get(z);
            boolean isDefault = z == defaultVal;
            boolean captionFormat = MediaUtils.isCaptionFormat(format);

            if (captionFormat) {
                // Example: caption formats at 0 and 2 with defaultVal 2 set this to 0 then 2, so
                // defaultSubtitleFound turns true at z = 2; on a first call with defaultVal -1, it
                // turns true at z = 0 if format 0 is not a caption format.
                defaultSubtitleIndex = z;
            }

            if (defaultSubtitleIndex ==defaultVal) {
                defaultSubtitleFound = true;
            }

            boolean autoGenerated = format != null && format.j != null && format.j.equals("text/vtt");
            // In that example a non-vtt caption at z = 0 is skipped, because defaultSubtitleFound
            // is still false.
            boolean canAdd = autoGenerated || (!captionFormat || defaultSubtitleFound);

            CaptionTrack caption = captionChecker.isValidCaption(format) ? new CaptionTrack() : null;
            if (caption != null) {
                caption.isDefault = isDefault;
                caption.kind = CaptionType.CAPTIONS;
                caption.file = format.b + "/" + z;

                if (format.c != null)
                    caption.label = format.c;
                else if (format.B != null)
                    caption.label = toLanguageLabel(format.B);
                else
                    caption.label = "Unknown CC";
            }

            if (!(caption == null || subtitleTracks.contains(caption)) && canAdd) {
                subtitleTracks.add(caption);
                // Shifted down by one when the caption list is empty
                int subtitleIndexMask = subtitleTracks.size() + Math.min(0, captions.size() - 1);
                subtitleIndexMap.g(subtitleIndexMask, z);

                if (isDefault)
                    subtitleIndex = subtitleIndexMask;
            }
        }
    }

    /**
     * Builds a jwTriggerEvent call from the quoted event name, session, auto or manual mode and
     * reason, with the rendition JSON unquoted, and hands it to the PlayerEvents executor.
     */
    public final void sendVisualQualityEvent(boolean auto, Rendition rendition, String reason) {
        PlayerHost host = playerHost;
        String sessionId = this.sessionId;
        EventPayloadSender jsApi = ((WebPlayerController)host).jsEvents;
        String mode = auto ? "auto" : "manual";
        PlayerEvents wrapper = (PlayerEvents) jsApi.events;
        String type = EventPayloadSender.quote("visualQuality");
        String sessionIdentifier = EventPayloadSender.quote(sessionId);
        String data = EventPayloadSender.quote(mode);
        JSONObject level = rendition.toJson();
        String modeValue = JSONObjectInstrumentation.toString(level);
        String reasonValue = EventPayloadSender.quote(reason);
        String evalFunction = String.format("jwTriggerEvent(%s, %s, %s, %s, %s);", type, sessionIdentifier, data, modeValue, reasonValue);
        wrapper.executor.evaluate(evalFunction);
    }

    /**
     * Serializes each element with toJson in list order; an empty list gives an empty array.
     */
    public static JSONArray toJsonArray(List<? extends JsonSerializable> input) {
        JSONArray jsonArray = new JSONArray();
        for (JsonSerializable obj : input) {
            jsonArray.put(obj.toJson());
        }
        return jsonArray;
    }
}
