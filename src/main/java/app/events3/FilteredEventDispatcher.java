/*
 * Drops events during an ad break whose source is AdSource.IMA_DAI, except for the event types
 * given to the constructor. The constructor also subscribes the instance to playlist and ad-break
 * events. Break start sets the flag from the break's ad source, while break end and onReset clear
 * it. Events that pass go to the subclass's dispatchFiltered.
 */
package app.events3;

import app.ads.events.AdBreakListener;
import app.ads.events.AdSourceListener;
import app.ads.events.ContentEventListener;
import app.ads.events.EventListener2;
import app.ads.model.AdPauseEvent;
import app.ads.model.AdPositionEvent;
import app.ads.model.AdSourceEvent;
import app.ads.model.AdsEvent;
import app.plugins.ModuleDescriptor;
import com.longtailvideo.jwplayer.media.ads.AdSource;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

public abstract class FilteredEventDispatcher<T extends Enum<T> & ModuleDescriptor> extends EventDispatcher<T> implements AdBreakListener, AdSourceListener, ContentEventListener {
  public boolean imaDaiActive;
  public List<T> eventTypes;

  public FilteredEventDispatcher(PlaylistEventDispatcher playlistDispatcher, AdEventDispatcher adDispatcher, T[] allowedTypes) {
    // A null array throws NullPointerException here, before any subscription.
    this.eventTypes = Arrays.asList(allowedTypes);
    playlistDispatcher.addListener(com.longtailvideo.jwplayer.core.a.b.j.PLAYLIST_ITEM, this);
    adDispatcher.addListener(com.longtailvideo.jwplayer.core.a.b.a.AD_BREAK_START, this);
    adDispatcher.addListener(com.longtailvideo.jwplayer.core.a.b.a.AD_BREAK_END, this);
  }

  public abstract void dispatchFiltered(T eventType, Set<EventListener2> listeners, AdsEvent data);

  // While an IMA DAI ad break is active, only the listed event types are passed on.
  @Override
  public final void notifyListeners(T eventType, Set<EventListener2> listeners, AdsEvent data) {
    boolean contains = this.eventTypes.contains(eventType);
    // With allowedTypes holding only X, an X event passes during an IMA_DAI break while a Y event
    // is dropped and not queued; outside such a break both pass.
    if(!this.imaDaiActive || contains) {
      this.dispatchFiltered(eventType, listeners, data);
    }

  }

  @Override
  public void onAdBreak(AdSourceEvent event) {
    this.imaDaiActive = false;
  }

  @Override
  public void onReset(AdPauseEvent event) {
    this.imaDaiActive = false;
  }

  @Override
  public void onAdSourceChanged(AdPositionEvent event) {
    this.imaDaiActive = event.adSource == AdSource.IMA_DAI;
  }
}
