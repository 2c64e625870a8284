package ads.ima;

import app.ads.model.AdPauseEvent;
import app.ads.events.ContentEventListener;
import ads.model.VastAd;
import app.events3.PlaylistEventDispatcher;
import com.longtailvideo.jwplayer.core.events.PlaylistEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps track of all active Breaks queued or played since the last PLAYLIST_ITEM event
 * Automatically clears when the playlist changes
 */
public final class AdBreakList implements ContentEventListener {
	// Active Ad Breaks
	public List<VastAd> adBreaks;

	public PlaylistEventDispatcher eventDispatcher;

	/**
	 * Registers itself on construction, so the list is emptied on every PLAYLIST_ITEM event.
	 */
	public AdBreakList(PlaylistEventDispatcher eventDispatcher) {
		adBreaks = new ArrayList<VastAd>();
		this.eventDispatcher = eventDispatcher;
		
		// Clear list when playlist changes
		eventDispatcher.addListener(PlaylistEvent.PLAYLIST_ITEM, this);
	}
	
	
	/**
	 * Membership is decided by VastAd.equals.
	 */
	public final boolean hasAdBreak(VastAd ad) {
		return adBreaks.contains(ad);
	}

	@Override
	public final void onPlaylistChanged(AdPauseEvent e) {
		adBreaks.clear();
	}
}
