/*
 * Declares the contract for recording user activity: screens and page views, searches, errors,
 * favorites and playlist additions, audio track start, pause, skip and end, and video show, start
 * and stop. Most content events take an AnalyticsDto context alongside the content DTO. The build*
 * methods return string-to-string parameter maps, the same shape that trackEvent accepts.
 * setUserId, clear and flush act on the tracker as a whole rather than on a single event.
 */
package app.analytics2;

import com.sydarix.qub.common.analytics.EventType;
import com.sydarix.qub.common.media.dto.AlbumDto;
import com.sydarix.qub.common.media.dto.AnalyticsDto;
import com.sydarix.qub.common.media.dto.AudioTrackDto;
import com.sydarix.qub.common.media.dto.StoryDto;
import com.sydarix.qub.common.media.dto.VideoDto;
import com.sydarix.qub.common.media.dto.VideoShowDto;
import com.sydarix.qub.common.media.dto.VideoStreamDto;
import com.sydarix.qub.common.media.dto.playlist.PlaylistDetailsDto;

import java.util.Map;

public interface AnalyticsTracker {
   void clear();

   Map<String, String> buildEventParams(String category, String action, String label, String value);

   void trackError(String message);

   void trackStory(StoryDto story, AnalyticsDto analytics);

   void trackSearch(String query);

   void trackAlbumAddedToFavorites(AlbumDto album);

   Map<String, String> buildVideoParams(VideoDto video, AnalyticsDto analytics);

   void trackVideoShow(VideoShowDto videoShow, AnalyticsDto analytics);

   /**
    * Each audio track lifecycle method takes the same three arguments: the track, plus a source id
    * and source name passed alongside it.
    */
   void trackTrackEnd(AudioTrackDto track, String sourceId, String sourceName);

   void trackVideoStart(VideoStreamDto stream, AnalyticsDto analytics);

   void trackScreen(String screenName);

   void trackPlaylistRemovedFromFavorites(PlaylistDetailsDto playlist);

   void setUserId(String userId);

   void trackAlbumAddedToPlaylist(AlbumDto album);

   Map<String, String> buildStreamParams(VideoStreamDto stream, AnalyticsDto analytics);

   void trackTrackPause(AudioTrackDto track, String sourceId, String sourceName);

   void trackVideo(VideoDto video, AnalyticsDto analytics);

   void trackTrackSkip(AudioTrackDto track, String sourceId, String sourceName);

   void trackPlaylistAddedToFavorites(PlaylistDetailsDto playlist);

   void trackAlbumRemovedFromFavorites(AlbumDto album);

   void trackPageView(String pageName, String pageType);

   /**
    * Generic entry point taking an EventType, an event name and a parameter map, so custom events
    * need no dedicated method.
    */
   void trackEvent(EventType eventType, String eventName, Map<String, String> params);

   void flush();

   void trackVideoStop(VideoStreamDto stream, AnalyticsDto analytics);

   void trackPlaylistAddedToPlaylist(PlaylistDetailsDto playlist);

   void trackAction(String category, String action);

   void trackTrackStart(AudioTrackDto track, String sourceId, String sourceName);
}
