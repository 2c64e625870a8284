/*
 * Turns HLS playlist tags into timed metadata events and forwards them to cue listeners.
 * onPlaylistLoaded first calls clearPendingLoads on the objects kept from the previous load. It
 * then walks the playlist lines, adding up time from #EXTINF durations, and builds date-range and
 * program-date-time events. When player is set, it requests one o0_2 per event with this handler
 * as argument and keeps it in pendingLoads. b0 forwards each InPlaylistTimedMetadataEvent it
 * receives to every metadataListeners entry, unless that event equals lastEvent; onSeeked clears
 * lastEvent so the same event can be forwarded again after a seek.
 */
package app.metadata.cache;

import android.os.Handler;

import com.longtailvideo.jwplayer.core.events.n_2;
import com.longtailvideo.jwplayer.events.InPlaylistTimedMetadataEvent;

import app.video.sdk.listeners.AdsListener;
import app.media.tracks.PlaybackController;
import hls.playlist.PlaylistParser;
import app.ads.model.AdOffsetEvent;
import app.ads.model.DateRangeMetadataEvent;
import app.ads.model.ProgramDateTimeEvent;
import app.ads.events.MetadataCueListener;
import app.video.sdk.model.events.MetadataEventListener;
import app.events3.SeekEventDispatcher;
import h.j.b.c.f1.j0.j;
import h.j.b.c.o0_2;
import h.j.b.c.u0_2;
import h.j.b.c.v0_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.regex.Matcher;

public final class TimedMetadataHandler implements o0_2.b, MetadataEventListener, AdsListener {

  public Set<MetadataCueListener> metadataListeners = new CopyOnWriteArraySet<>();

  /**
   * Set from playlist.f / 1000 on each load, then subtracted from event dates in milliseconds to
   * form pts.
   */
  public long baseTime;
  /**
   * Replaced as a whole on each load rather than appended to.
   */
  public List<InPlaylistTimedMetadataEvent> events = new ArrayList<>();
  /**
   * One entry per scheduled event from the latest load; clearPendingLoads calls a() on each before
   * the next load.
   */
  public List<o0_2> pendingLoads = new ArrayList<>();
  /**
   * Suppresses forwarding the same event twice in a row; reset to null on seek.
   */
  public InPlaylistTimedMetadataEvent lastEvent;
  /**
   * While null, playlists are still parsed into events, but nothing is scheduled.
   */
  public PlaybackController player;

  public TimedMetadataHandler(SeekEventDispatcher seekEventSource) {
    // Subscribing to SEEKED is what lets onSeeked reset lastEvent.
    seekEventSource.addListener(n_2.SEEKED, this);
  }

  @Override
  public void onPlaylistLoaded(v0_2 timeline, Object object) {
    // Runs before the type check, so the previous load's entries are dropped even when the object
    // is not a j and events stays unchanged.
    clearPendingLoads();
    if (object instanceof j) {
      h.j.b.c.f1.j0.s.f playlist = (((j) object).b);
      // Integer division truncates, so 1999 becomes 1.
      baseTime = playlist.f / 1000;
      List<String> playlistLines = playlist.b;
      ArrayList<InPlaylistTimedMetadataEvent> parsedEvents = new ArrayList<>();
      // Playlist time reached so far, summed up from the segment durations
      double time = 0.0;
      for (int i = 0; i < playlistLines.size(); i++) {
        String line = playlistLines.get(i);
        if (line.startsWith("#EXTINF")) {
          // Tags get the time that includes every segment above them, e.g. a DATERANGE after two
          // 6.0 s #EXTINF lines starts at 12.0.
          time = PlaylistParser.parseDuration(line) + time;
        }
        if (line.startsWith("#EXT-X-DATERANGE")) {
          // Stays the current time unless START-DATE is present; parseDate's result is used as is,
          // so date may become null, which the scheduling loop checks.
          Date date = new Date();
          HashMap<String, String> attributes = new HashMap<>();
          Matcher matcher = PlaylistParser.DATE_RANGE_PATTERN.matcher(line);
          boolean found = matcher.find();
          // -1.0 means no PLANNED-DURATION attribute was seen.
          double plannedDuration = -1.0;
          String id;
          if (found) {
            // Split on commas and equal signs that are outside of quoted values
            String[] pairs = matcher.group(1).split(",(?=([^\"]*\"[^\"]*\")*[^\"]*$)");
            id = "";
            for (String pair : pairs) {
              // Splits only on '=' outside quotes; a pair without '=' gets an empty value.
              String[] parts = pair.split("=(?=([^\"]*\"[^\"]*\")*[^\"]*$)");
              String key = parts[0];
              String value;
              if (parts.length > 1) {
                // Strips one leading and one trailing quote, so "ad-1" in quotes becomes ad-1.
                value = parts[1].replaceAll("^\"", "").replaceAll("\"$", "");
              } else {
                value = "";
              }
              // With duplicate keys the last value wins, both in the map and for id.
              attributes.put(key, value);
              if (key.equals("ID")) {
                id = value;
              }
              if (key.equals("START-DATE")) {
                date = PlaylistParser.parseDate(value);
              }
              if (key.equals("PLANNED-DURATION")) {
                // A non-numeric value throws NumberFormatException out of onPlaylistLoaded.
                plannedDuration = Double.parseDouble(value);
              }
            }
          } else {
            // With no match, the event gets empty attributes, an empty id and the current date.
            id = "";
          }
          parsedEvents.add(new DateRangeMetadataEvent(attributes, line, time,
              PlaylistParser.findEndTime(playlistLines, i, time), id, date, plannedDuration));
        }
        if (line.startsWith("#EXT-X-PROGRAM-DATE-TIME")) {
          Date now = new Date();
          Matcher matcher = PlaylistParser.PROGRAM_DATE_TIME_PATTERN.matcher(line);
          Date programDate;
          // Short-circuiting means parseDate runs only on a match; a missing match or an
          // unparsable date falls back to the current time.
          if (!matcher.find() || (programDate = PlaylistParser.parseDate(matcher.group(1))) == null) {
            programDate = now;
          }
          parsedEvents.add(new ProgramDateTimeEvent(line, time,
              PlaylistParser.findEndTime(playlistLines, i, time), programDate));
        }
      }
      events = parsedEvents;
      if (player != null) {
        for (InPlaylistTimedMetadataEvent event : events) {
          boolean isProgramDateEvent = event.a() == InPlaylistTimedMetadataEvent.MetadataType.PROGRAM_DATE_TIME;
          boolean isDateRangeEvent = event.a() == InPlaylistTimedMetadataEvent.MetadataType.DATE_RANGE;
          long pts;

          if (isProgramDateEvent) {
            // For example, a programDate of 1,000,000 ms with baseTime 400,000 gives pts 600,000.
            pts = ((ProgramDateTimeEvent) event).programDate.getTime() - baseTime;
          } else if (isDateRangeEvent) {
            if (((DateRangeMetadataEvent) event).date != null) {
              pts = ((DateRangeMetadataEvent) event).date.getTime() - baseTime;
            } else {
              // Without a date, the event's time is scaled by 1000 and truncated to a long.
              pts = (long) (((DateRangeMetadataEvent) event).a * 1000L);
            }
          } else {
            pts = (long) (((event.a) * 1000L));
          }

          // Schedules the event as a player message at its position
          u0_2 internalPlayer = player.player;
          internalPlayer.W();
          o0_2 message = internalPlayer.c.J(this);
          h.j.b.c.i1.g.g(!message.j);
          message.h_3 = pts;
          h.j.b.c.i1.g.g(!message.j);
          message.i = false;
          // new Handler() binds to the calling thread's Looper, so this needs a thread that has
          // one.
          Handler handler = new Handler();
          h.j.b.c.i1.g.g(!message.j);
          message.f = handler;
          h.j.b.c.i1.g.g(!message.j);
          message.e = event;
          message.d();
          // Kept so the next load's clearPendingLoads can reach it.
          pendingLoads.add(message);
        }
      }
    }
  }

  @Override
  public void onSeeked(AdOffsetEvent offsetEvent) {
  // Lets the event at the seek target be forwarded even if it was the last one sent.
  this.lastEvent = null;
  }

  public void clearPendingLoads() {
  // Calls a() on each entry, then empties the list, so a second call does nothing.
  Iterator<o0_2> it = this.pendingLoads.iterator();
    while (it.hasNext()) {
    it.next().a();
  }
  this.pendingLoads.clear();
  }

  @Override
  public void b0(int i, Object metadata) {
  // Payloads of any other type are ignored, and an event equal to the previous one is dropped.
  if (metadata instanceof InPlaylistTimedMetadataEvent && !metadata.equals(this.lastEvent)) {
    this.lastEvent = (InPlaylistTimedMetadataEvent) metadata;
    Iterator<MetadataCueListener> it = this.metadataListeners.iterator();
    while (it.hasNext()) {
      it.next().onInPlaylistTimedMetadata(this.lastEvent);
    }
  }
  }
}
