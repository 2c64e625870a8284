/*
 * Supplies IMA with the content playhead. It answers "not ready" while an ad is loaded, while the
 * content player does not exist yet, or while the reported position is -1. Otherwise it reports
 * the playback controller's position and duration.
 */
package ads.ima;

import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;

import app.media.tracks.ControlHandle;
import app.media.tracks.EventSink;
import app.media.tracks.MediaPlayerController;
import app.media.tracks.PlaybackController;

public final class PlayerContentProgress implements ContentProgressProvider {
	public final ControlHandle player;
	public ImaVideoAdPlayer adState;
	
	public PlayerContentProgress(ControlHandle player) {
		this.player = player;
	}

	@Override
	public final VideoProgressUpdate getContentProgress() {

		// Assumes the handle is a MediaPlayerController and its player is a PlaybackController;
		// any other type throws ClassCastException.
		EventSink eventSink = ((MediaPlayerController)player).player;

		// Return empty progress if content is not loaded, or not ready, or when ad is playing
		if((adState != null && adState.loaded) || eventSink == null) {
			return VideoProgressUpdate.VIDEO_TIME_NOT_READY;
		} else {
			PlaybackController playbackController = (PlaybackController)eventSink;

			if(playbackController .getPosition() == -1) {
				return VideoProgressUpdate.VIDEO_TIME_NOT_READY;
			}

			return new VideoProgressUpdate(
					 playbackController .getPosition(),
					 playbackController .getDuration());
		}
	}
}
