/*
 * Turns the selected video and audio tracks into stream metadata and sends it to the web player as
 * a "metadata" event. When onComplete fires, it reads the selected track list and index for index
 * 0 (video) and then 1 (audio) from the event sink. It copies the chosen track's fields into a
 * builder seeded from the last metadata. It then calls updateMetadata, which stores the result and
 * sends it with the session key.
 */
package app.playback.ads;

import ads.player.EventApi;
import ads.player.EventPayloadSender;
import ads.player.PlayerEvents;
import ads.player.PlayerHost;
import ads.player.WebPlayerController;
import ads.webbridge.PluginEventBridge;
import app.ads.listener.PlaybackListener;
import app.ads.listener.PlayerStateListener;
import app.media.tracks.EventSink;
import app.media.tracks.PlaybackController;
import app.metadata.cache.ListenerHolder;
import app.metadata2.StreamMetadata;
import app.metadata2.StreamMetadata.StreamMetadataBuilder;
import media.player.tracks.TrackFormat;

import java.util.ArrayList;
import java.util.List;

public final class MetadataTracker implements PlaybackListener, PlayerStateListener {
    public final EventSink trackContainer;
    public final PlayerHost session;
    public final String sessionKey;
    public ListenerHolder clock;
    public final PluginEventBridge factory;
    /**
     * Last metadata that was sent; each new builder starts from it, so an update keeps the fields
     * set earlier.
     */
    public StreamMetadata metadata;

    public MetadataTracker(EventSink eventSink, PlayerHost session, PluginEventBridge component, ListenerHolder clock, String key) {
        super();
        this.trackContainer = eventSink;
        this.session = session;
        this.factory = component;
        this.sessionKey = key;
        this.clock = clock;
    }

    /**
     * session must be a WebPlayerController. The event carries the quoted name "metadata", the
     * quoted sessionKey and the metadata's toString as its payload.
     */
    public final void updateMetadata(StreamMetadataBuilder builder) {
        StreamMetadata metadata = builder.build();
        this.metadata = metadata;
        PlayerHost session = this.session;
        String key = this.sessionKey;
        String label = metadata.toString();
        EventApi events = ((WebPlayerController)session).jsEvents.events;
        String name = EventPayloadSender.quote("metadata");
        String quotedKey = EventPayloadSender.quote(key);
        ((PlayerEvents)events).sendEvent3(name, quotedKey, label);
    }

    @Override
    public final void onComplete() {
        TrackFormat audioTrack;
        TrackFormat videoTrack;
        // trackContainer must be a PlaybackController, and the lists it returns must be
        // ArrayLists, or the casts throw.
        PlaybackController container = (PlaybackController) this.trackContainer;
        List<TrackFormat> videoTracks = container.getSelectedTracks(0);
        int currentVideoIndex = container.getSelectedTrack(0);

        ArrayList<TrackFormat> videoTrackList = (ArrayList<TrackFormat>) videoTracks;
        // Create video metadata
        if (videoTrackList.size() > 1 && currentVideoIndex >= 0) {
            videoTrack = videoTrackList.get(currentVideoIndex);
            StreamMetadata base = this.metadata;
            StreamMetadataBuilder builder = base == null ? new StreamMetadataBuilder()
                    : new StreamMetadataBuilder(base);
            builder.videoBitrate = videoTrack.bitrate;
            builder.frameRate = videoTrack.frameRate;
            builder.height = videoTrack.height;
            builder.width = videoTrack.width;
            builder.videoId = videoTrack.id;
            builder.videoMimeType = videoTrack.sampleMimeType;
            updateMetadata(builder);
        }

        // Create audio metadata
        ArrayList<TrackFormat> audioTrackList = (ArrayList<TrackFormat>) container.getSelectedTracks(1);
        int currentAudioIndex = container.getSelectedTrack(1);
        if (audioTrackList.size() > 1 && currentAudioIndex >= 0) {
            audioTrack = audioTrackList.get(currentAudioIndex);

            // Read after the video update, so the audio builder starts from metadata that already
            // holds the new video fields, and the second event carries both.
            StreamMetadata metadata = this.metadata;
            StreamMetadataBuilder builder = metadata == null ? new StreamMetadataBuilder()
                    : new StreamMetadataBuilder(metadata);
            builder.audioChannels = audioTrack.channelCount;
            builder.audioSamplingRate = audioTrack.sampleRate;
            builder.audioBitrate = audioTrack.bitrate;
            builder.audioLanguage = audioTrack.language;
            builder.audioMimeType = audioTrack.sampleMimeType;
            updateMetadata(builder);
        }
    }

    /**
     * Errors, progress and state changes are ignored; only onComplete updates metadata.
     */
    @Override
    public final void onError(Exception exception) {

    }

    @Override
    public final void onProgress(int position, int duration, int bufferedPercentage, float speed) {

    }

    @Override
    public final void onStateChanged(boolean playing, int state) {

    }
}
