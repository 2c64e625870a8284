/*
 * Routes each ad event constant to its listeners. The base dispatch looks up the listener set by
 * the constant's ordinal and, when the set is non-empty, calls notifyListeners here, which picks
 * the payload class and listener callback paired with that constant. Every case casts the payload
 * and each listener to those fixed types, then calls one callback per listener in the set's
 * iteration order. Constants without a case are ignored, and the class keeps no state beyond the
 * inherited listener map.
 */
package app.events3;

import app.ads.events.AdBreakIgnoredListener;
import app.ads.events.AdBreakListener;
import app.ads.events.AdClickListener;
import app.ads.events.AdCompanionsListener;
import app.ads.events.AdConfigListener;
import app.ads.events.AdListener;
import app.ads.events.AdPlaceholderListener;
import app.ads.events.AdPlaybackListener;
import app.ads.events.AdProgressEventListener;
import app.ads.events.AdProgressListener;
import app.ads.events.AdRequestConfigListener;
import app.ads.events.AdRequestListener;
import app.ads.events.AdScheduleListener;
import app.ads.events.AdSourceListener;
import app.ads.events.AdStringPairListener;
import app.ads.events.AdViewableImpressionListener;
import app.ads.events.CompleteListener;
import app.ads.events.EventListener2;
import app.ads.events.IdleListener;
import app.ads.events.PauseEventListener;
import app.ads.events.PlayListener;
import app.ads.model.AdBreakEvent;
import app.ads.model.AdCompleteEvent;
import app.ads.model.AdConfigEvent;
import app.ads.model.AdCuePointsEvent;
import app.ads.model.AdMetaEvent;
import app.ads.model.AdPlaceholderEvent;
import app.ads.model.AdPlaybackEvent;
import app.ads.model.AdPositionEvent;
import app.ads.model.AdProgressEvent;
import app.ads.model.AdRequestConfig;
import app.ads.model.AdRequestEvent;
import app.ads.model.AdScheduleEvent;
import app.ads.model.AdSourceEvent;
import app.ads.model.AdSourceRequest;
import app.ads.model.AdStringPairEvent;
import app.ads.model.AdTimeRangeEvent;
import app.ads.model.AdTriplet;
import app.ads.model.AdViewableImpressionEvent;
import app.ads.model.AdsEvent;
import app.ads.model.PlayerStateChangeEvent;
import app.ads.model.PlayerStateTransition;

import java.util.Set;

/**
 * Extends the raw base type, so notifyListeners overrides the erased signature and takes a plain
 * Enum and Set. The casts below restore the concrete types, and a constant of a different enum
 * fails with ClassCastException at the first cast.
 */
public final class AdEventDispatcher extends EventDispatcher {
  @Override
  public final void notifyListeners(Enum event, Set listeners, AdsEvent data) {
    // Through dispatch a null event never gets here, because ordinal() is called first; passed in
    // directly, the null cast succeeds and the switch throws NullPointerException.
    com.longtailvideo.jwplayer.core.a.b.a adEvent = (com.longtailvideo.jwplayer.core.a.b.a) event;
    // addListener only checks that a listener is an instance of the constant's component class, so
    // a listener cast below throws ClassCastException at dispatch time if that class isn't the
    // interface used in the case.
    switch (adEvent) {
      case AD_STARTED:
        // The payload cast assumes the caller sent the class paired with this constant; any other
        // AdsEvent subtype throws ClassCastException before a single listener runs.
        final AdStringPairEvent adStringPairEvent = (AdStringPairEvent) data;
        // From dispatch the set is a CopyOnWriteArraySet, so the loop walks a snapshot: listeners
        // added or removed inside a callback count only from the next dispatch. An exception from
        // one listener leaves the rest of the set uncalled.
        for (EventListener2 listener : (Set<EventListener2>) listeners)
          ((AdStringPairListener) listener).onAdStringPair(adStringPairEvent);
        // Returning after the loop keeps control from falling into the next case's casts.
        return;
      case BEFORE_COMPLETE:
        AdPlaceholderEvent adPlaceholderEvent = (AdPlaceholderEvent) data;
        for (EventListener2 eventListener : (Set<EventListener2>) listeners)
          ((AdPlaceholderListener) eventListener).onAdPlaceholder(adPlaceholderEvent);
        return;
      case AD_COMPLETE:
        AdSourceRequest adSourceRequest = (AdSourceRequest) data;
        for (EventListener2 eventListener2 : (Set<EventListener2>) listeners)
          ((AdListener) eventListener2).onAdSourceRequest(adSourceRequest);
        return;
      case AD_IMPRESSION:
        AdConfigEvent adConfigEvent = (AdConfigEvent) data;
        for (EventListener2 eventListener3 : (Set<EventListener2>) listeners)
          ((AdConfigListener) eventListener3).onAdConfig(adConfigEvent);
        return;
      case AD_SKIPPED:
        AdTriplet adTriplet = (AdTriplet) data;
        for (EventListener2 eventListener4 : (Set<EventListener2>) listeners)
          ((AdRequestListener) eventListener4).onAdTriplet(adTriplet);
        return;
      case AD_ERROR:
        AdMetaEvent adMetaEvent = (AdMetaEvent) data;
        for (EventListener2 eventListener5 : (Set<EventListener2>) listeners)
          ((AdProgressListener) eventListener5).onAdMeta(adMetaEvent);
        return;
      case BEFORE_PLAY:
        AdCompleteEvent adCompleteEvent = (AdCompleteEvent) data;
        for (EventListener2 eventListener6 : (Set<EventListener2>) listeners)
          ((CompleteListener) eventListener6).onAdComplete(adCompleteEvent);
        return;
      // FilteredEventDispatcher subscribes to this constant, so this loop reaches its
      // onAdSourceChanged, which turns its filtering on only when the payload's ad source is
      // AdSource.IMA_DAI.
      case AD_BREAK_START:
        AdPositionEvent adPositionEvent = (AdPositionEvent) data;
        for (EventListener2 eventListener7 : (Set<EventListener2>) listeners)
          ((AdSourceListener) eventListener7).onAdSourceChanged(adPositionEvent);
        return;
      // FilteredEventDispatcher also subscribes here; its onAdBreak turns its filtering off
      // whatever the payload holds.
      case AD_BREAK_END:
        AdSourceEvent adSourceEvent6 = (AdSourceEvent) data;
        for (EventListener2 eventListener8 : (Set<EventListener2>) listeners)
          ((AdBreakListener) eventListener8).onAdBreak(adSourceEvent6);
        return;
      case AD_PLAY:
        PlayerStateTransition playerStateTransition = (PlayerStateTransition) data;
        for (EventListener2 eventListener9 : (Set<EventListener2>) listeners)
          ((PlayListener) eventListener9).onPlayerStateTransition(playerStateTransition);
        return;
      case AD_PAUSE:
        PlayerStateChangeEvent playerStateChangeEvent = (PlayerStateChangeEvent) data;
        for (EventListener2 eventListener10 : (Set<EventListener2>) listeners)
          ((PauseEventListener) eventListener10).onPlayerStateChange(playerStateChangeEvent);
        return;
      case AD_BREAK_IGNORED:
        AdBreakEvent adBreakEvent = (AdBreakEvent) data;
        for (EventListener2 eventListener11 : (Set<EventListener2>) listeners)
          ((AdBreakIgnoredListener) eventListener11).onAdBreakIgnored(adBreakEvent);
        return;
      case AD_TIME:
        AdTimeRangeEvent adTimeRangeEvent = (AdTimeRangeEvent) data;
        for (EventListener2 eventListener12 : (Set<EventListener2>) listeners)
          ((IdleListener) eventListener12).onAdTimeRange(adTimeRangeEvent);
        return;
      case AD_WARNING:
        AdProgressEvent adProgressEvent = (AdProgressEvent) data;
        for (EventListener2 eventListener13 : (Set<EventListener2>) listeners)
          ((AdProgressEventListener) eventListener13).onAdProgress(adProgressEvent);
        return;
      case AD_SCHEDULE:
        AdScheduleEvent adScheduleEvent = (AdScheduleEvent) data;
        for (EventListener2 eventListener14 : (Set<EventListener2>) listeners)
          ((AdScheduleListener) eventListener14).onAdSchedule(adScheduleEvent);
        return;
      case AD_CLICK:
        AdRequestEvent adRequestEvent = (AdRequestEvent) data;
        for (EventListener2 eventListener15 : (Set<EventListener2>) listeners)
          ((AdClickListener) eventListener15).onAdClick(adRequestEvent);
        return;
      case AD_META:
        AdRequestConfig adRequestConfig = (AdRequestConfig) data;
        for (EventListener2 eventListener16 : (Set<EventListener2>) listeners)
          ((AdRequestConfigListener) eventListener16).onAdRequestConfig(adRequestConfig);
        return;
      case AD_REQUEST:
        AdPlaybackEvent adPlaybackEvent = (AdPlaybackEvent) data;
        for (EventListener2 eventListener17 : (Set<EventListener2>) listeners)
          ((AdPlaybackListener) eventListener17).onAdPlayback(adPlaybackEvent);
        return;
      case AD_COMPANIONS:
        AdCuePointsEvent adCuePointsEvent = (AdCuePointsEvent) data;
        for (EventListener2 eventListener18 : (Set<EventListener2>) listeners)
          ((AdCompanionsListener) eventListener18).onAdCompanions(adCuePointsEvent);
        return;
      // The final case ends with break rather than return, which has the same effect because
      // nothing follows the switch.
      case AD_VIEWABLE_IMPRESSION:
        AdViewableImpressionEvent adViewableImpressionEvent = (AdViewableImpressionEvent) data;
        for (EventListener2 eventListener19 : (Set<EventListener2>) listeners)
          ((AdViewableImpressionListener) eventListener19).onAdViewableImpression(adViewableImpressionEvent);
        break;
    }
  }
}
