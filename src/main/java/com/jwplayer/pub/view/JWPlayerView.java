/*
 * Builds a player lazily inside a FrameLayout whose inflated layout supplies the controls
 * container and the ads container. The first getPlayer call assembles the whole object graph. For
 * every event type it creates two listeners, an event handler that dispatches to both, and two
 * ListenerGroups that feed an EventSystem. Listeners of the first group get internal subscribers
 * for accessibility, UI state, playlist items and progress; the second group goes to
 * PlayerController. Everything is then handed to PlayerFactory, PlayerRenderer and
 * PlayerController. Setup work is posted to a Handler on the calling thread's looper, and the
 * built controller is cached for later calls.
 */
package com.jwplayer.pub.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Rational;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import androidx.appcompat.widget.i0_2;
import androidx.appcompat.widget.r1_2;
import androidx.appcompat.widget.r_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.e0_2;
import androidx.mediarouter.media.MediaRouter;

import bridge.AccessibilityCallbacks;
import bridge.Bridge;
import bridge.CallbackRegistry;
import bridge.ViewBinding;

import callbacks.CallbackStore;
import callbacks.EventBinding;
import callbacks.ListenerStore;

import cast.CastSupport;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.crashlytics.internal.common.n0_2;
import com.jwplayer.api.settings.model.ApiSettings;
import com.jwplayer.pub.api.UiState;
import com.jwplayer.ui.PrivateLifecycleObserverChh;
import com.jwplayer.ui.views.ControlsContainerView;
import com.longtailvideo.jwplayer.EventRouter;
import com.longtailvideo.jwplayer.core.events.types.AdvertisingEvent;
import com.longtailvideo.jwplayer.core.events.types.AudioEvent;
import com.longtailvideo.jwplayer.core.events.types.BufferEvent;
import com.longtailvideo.jwplayer.core.events.types.CaptionsEvent;
import com.longtailvideo.jwplayer.core.events.types.CastEvent;
import com.longtailvideo.jwplayer.core.events.types.ControlsEvent;
import com.longtailvideo.jwplayer.core.events.types.GeneralEvent;
import com.longtailvideo.jwplayer.core.events.types.MetadataEvent;
import com.longtailvideo.jwplayer.core.events.types.PipEvent;
import com.longtailvideo.jwplayer.core.events.types.PlaybackEvent;
import com.longtailvideo.jwplayer.core.events.types.PlaylistEvent;
import com.longtailvideo.jwplayer.core.events.types.QualityEvent;
import com.longtailvideo.jwplayer.core.events.types.RelatedEvent;
import com.longtailvideo.jwplayer.core.events.types.ResizeEvent;
import com.longtailvideo.jwplayer.core.events.types.SeekEvent;
import com.longtailvideo.jwplayer.core.events.types.SharingEvent;
import com.longtailvideo.jwplayer.core.events.types.ViewabilityEvent;
import com.longtailvideo.jwplayer.core.events.types.VolumeEvent;
import com.longtailvideo.jwplayer.player.ExoPlayerSettingImpl;
import com.longtailvideo.jwplayer.utils.FeatureFlag;

import config.PlayerConfig;

import controller.PlayerController;

import data.DataCache;
import data.DataSource;

import dispatch.EventDispatcher;

import environment.PlayerContext;

import eventhandlers.EventHandler;
import eventhandlers.GenericEventHandler;
import eventhandlers.MetadataEventHandler;
import eventhandlers.PlaybackEventHandler;
import eventhandlers.QualityEventHandler;

import eventsetup.AdvertisingAdapter;
import eventsetup.AudioAdapter;
import eventsetup.BufferAdapter;
import eventsetup.CaptionsAdapter;
import eventsetup.CastAdapter;
import eventsetup.ControlsAdapter;
import eventsetup.EventHandlers;
import eventsetup.EventSystem;
import eventsetup.GeneralAdapter;
import eventsetup.HandlerFactory;
import eventsetup.ListenerGroup;
import eventsetup.MediaProvider;
import eventsetup.MetadataAdapter;
import eventsetup.PipAdapter;
import eventsetup.PlaybackAdapter;
import eventsetup.PlaybackStateAdapter;
import eventsetup.QualityAdapter;
import eventsetup.RelatedAdapter;
import eventsetup.ResizeAdapter;
import eventsetup.SeekAdapter;
import eventsetup.SharingAdapter;
import eventsetup.ViewabilityAdapter;
import eventsetup.VolumeAdapter;

import init.Initializer;

import items.ItemHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import listeners.AdvertisingListener;
import listeners.AudioListener;
import listeners.BaseListener;
import listeners.BufferListener;
import listeners.CaptionsListener;
import listeners.CastListener;
import listeners.ControlsListener;
import listeners.ErrorListener;
import listeners.GeneralListener;
import listeners.MetadataListener;
import listeners.PipListener;
import listeners.PlaybackListener;
import listeners.PlaylistListener;
import listeners.QualityListener;
import listeners.RelatedListener;
import listeners.ResizeListener;
import listeners.SeekListener;
import listeners.SharingListener;
import listeners.ViewabilityListener;
import listeners.VolumeListener;

import network.VolleyFactory;

import player.Player;

import progress.ProgressTracker;

import registry.ListenerRegistry;

import render.PlayerRenderer;

import reporting.Reporter;

import session.SessionHandler;

import setup.AppContextModule;
import setup.ManifestTimeline;
import setup.ManifestTracker;
import setup.PlayerComponents;
import setup.PlayerFactory;
import setup.Preferences;

import state.ReadyState;

import store.StateStore;

import tracking.Tracker;

import tv.accedo.ott.flow.tva.quebecor.R;

import uistate.UiStateHolder;

import viewstate.ViewState;

/**
 * View that wraps into a ViewGroup the container for the UI components and the {@link ControlsContainerView}
 */
public class JWPlayerView extends FrameLayout {

    public static final int NONE = 0;

    /**
     * Stays null until the first getPlayer call; once it is set, getPlayer returns it without
     * building another graph.
     */
    public PlayerController player;
    /**
     * Final and assigned once in the constructor, so every getPlayer call passes this same
     * instance to PlayerFactory as the player configuration.
     */
    public final PlayerConfig config;
    /**
     * Looked up once after inflation and reused by getControlsContainer, which getPlayer passes to
     * PlayerFactory and ViewBinding.
     */
    public final ControlsContainerView controlsContainer;

    /**
     * Inflates the layout straight into this FrameLayout before any lookup, so the child views
     * already exist when findViewById runs.
     */
    public JWPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        View.inflate(context, R.layout.jwplayerview, this);

        // Empty configuration while the Jw Player is not created
        config = new PlayerConfig.Builder().build();

        // This lookup must follow the inflate call; if the layout had no view with this id,
        // findViewById would return null and the field would stay null.
        controlsContainer = (ControlsContainerView) findViewById(R.id.jw_controls_container);
        // Gives the whole view a black background before any player content is drawn.
        this.setBackgroundColor(Color.BLACK);
    }

    public ControlsContainerView getControlsContainer() {
        return controlsContainer;
    }

    /**
     * Calling it again returns the cached controller; the first call does all the building. The
     * no-argument Handler constructors bind to the calling thread's Looper, and the standard
     * Android Handler throws when that thread has none. As a result, every task posted below runs
     * on that thread only after the current message, including this method, has finished. By then
     * the player field is already assigned.
     */
    public Player getPlayer() {
        if (player != null) {
            return player;
        }

        Context context = getContext();
        // The context must implement LifecycleOwner; any other context makes this cast throw
        // ClassCastException before anything else is built.
        LifecycleOwner lifecycleOwner = (LifecycleOwner) context;
        // The ads container comes from the inflated layout and is handed only to PlayerFactory.
        ViewGroup adsContainer = (ViewGroup) findViewById(R.id.jw_ads_ui_container);
        Context appContext = context.getApplicationContext();
        // Built from the application context, so every handler and listener that receives
        // playerContext holds the application rather than the hosting context.
        PlayerContext playerContext = new PlayerContext(appContext);
        PlayerConfig playerConfig = config;
        // Created now but added to the callback list last, so among the callbacks added in this
        // method it is the last one handed the controller.
        ReadyState readyState = new ReadyState();
        // castAvailable works as a flag: it stays 0 unless the feature flag is on and Google Play
        // Services answers ConnectionResult.SUCCESS, in which case it becomes 1.
        boolean castEnabled = FeatureFlag.CHROMECAST.isSupported();
        int castAvailable = 0;
        if (castEnabled) {
            // The Play Services check is cached after the first lookup
            Boolean cachedAvailability = CastSupport.playServicesAvailable;
            // When the static cache is null, the Play Services status is queried once, compared
            // with SUCCESS and stored in CastSupport.playServicesAvailable. After that, each later
            // view reuses the stored Boolean without querying again. For example, a first view on
            // a device without Play Services stores false, so later views keep cast off without
            // another lookup.
            if (cachedAvailability != null ? cachedAvailability.booleanValue()
                    : (CastSupport.playServicesAvailable = Boolean.valueOf(GoogleApiAvailability.getInstance()
                    .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS)).booleanValue()) {
                castAvailable = 1;
            }
        }

        boolean skipCast = kotlin.reflect.jvm.internal.impl.types.checker.a_2.a();
        MediaRouter mediaRouter = null;
        CastContext castContext = null;
        // Cast objects are created only when the boolean above is false, CastSupport reports cast
        // support for this context, and the availability flag is 1. Otherwise castContext and
        // mediaRouter stay null, and that null reaches PlayerFactory, CallbackRegistry and the
        // session manager lookup further down.
        if (!skipCast && CastSupport.isCastSupported(context) && castAvailable != 0) {
            castContext = CastContext.getSharedInstance(context.getApplicationContext());
            mediaRouter = MediaRouter.getInstance(context.getApplicationContext());
        }

        // Each event type gets a two-slot listener array. Slot 0 joins the first ListenerGroup and
        // the internal subscribers, and slot 1 joins the second group and PlayerController. Each
        // event handler receives the whole array.
        PlaybackListener[] playbackListeners = new PlaybackListener[2];
        PlaylistListener[] playlistListeners = new PlaylistListener[2];
        AdvertisingListener[] advertisingListeners = new AdvertisingListener[2];
        // This single handler is shared by every listener, event handler, tracker and posted task
        // built below.
        Handler handler = new Handler();
        // A raw list of objects that later each receive the controller through a posted task. It
        // is also handed to EventHandlers and PlayerFactory, and null entries are skipped when it
        // is walked.
        ArrayList callbacks = new ArrayList<>();
        ErrorListener errorListener = new ErrorListener(handler);
        Looper mainLooper = context.getMainLooper();
        new Handler(mainLooper);
        n0_2 threadPool = new n0_2(0);
        new ArrayList<>();
        // The same dataSource goes to both PlayerFactory and PlayerController, so both work
        // through the one DataCache.
        DataCache dataCache = new DataCache(threadPool);
        DataSource dataSource = new DataSource(dataCache);
        Context moduleContext = context.getApplicationContext();
        AppContextModule appContextModule = new AppContextModule(moduleContext, playerContext);
        StateStore stateStore = new StateStore();
        // The map is assigned directly before stateStore is passed to PlayerFactory; the store is
        // not used until then.
        stateStore.values = new HashMap<>();

        AdvertisingListener advertisingListener = advertisingListeners[0] = new AdvertisingListener(handler);
        AdvertisingListener advertisingListener2 = new AdvertisingListener(handler);
        advertisingListeners[1] = advertisingListener2;
        // HandlerFactory.create takes the shared handler, the player context, a handler name, an
        // adapter, the event class and the listener array. The same pattern repeats for the audio,
        // buffer, captions, controls, seek, viewability, volume, general, resize and cast types
        // below.
        EventHandler advertisingHandler = HandlerFactory.create(handler, playerContext, "AdvertisingEventHandler",
                new AdvertisingAdapter(), AdvertisingEvent.class, advertisingListeners);

        PlaylistListener playlistListener = playlistListeners[0] = new PlaylistListener(handler);
        PlaylistListener playlistListener2 = playlistListeners[1] = new PlaylistListener(handler);
        ApiSettings playlistSettings = r_2.l();
        // The playlist handler uses a MediaProvider as its adapter, and its settings come from the
        // call just above.
        MediaProvider mediaProvider = new MediaProvider();
        mediaProvider.settings = playlistSettings;
        EventHandler playlistHandler = HandlerFactory.create(handler, playerContext, "PlaylistEventHandler",
                mediaProvider, PlaylistEvent.class, playlistListeners);

        // Both playback listeners hold the slot-0 playlist and advertising listeners, so those
        // must be built before this point. The metadata and seek listeners below depend on them
        // the same way.
        PlaybackListener playbackListener = playbackListeners[0] = new PlaybackListener(handler, playlistListener,
                advertisingListener);
        PlaybackListener playbackListener2 = playbackListeners[1] = new PlaybackListener(handler, playlistListener,
                advertisingListener);
        PlaybackStateAdapter playbackStateAdapter = new PlaybackStateAdapter();
        PlaybackAdapter playbackAdapter = new PlaybackAdapter();
        MetadataListener[] metadataListeners = new MetadataListener[2];
        ControlsListener[] controlsListeners = new ControlsListener[2];
        CaptionsListener[] captionsListeners = new CaptionsListener[2];
        BufferListener[] bufferListeners = new BufferListener[2];
        AudioListener[] audioListeners = new AudioListener[2];
        Handler playbackCallbackHandler = new Handler();
        Class<PlaybackEvent> playbackEventClass = PlaybackEvent.class;
        // Playback gets a dedicated handler class that takes its own extra Handler along with the
        // shared one. The metadata and quality handlers below are built the same way.
        PlaybackEventHandler playbackHandler = new PlaybackEventHandler(playbackCallbackHandler, handler,
                playerContext, "PlaybackEventHandler", playbackEventClass, playbackAdapter, playbackListeners);
        // The state adapter is attached after construction, so the playback handler only has it
        // once this assignment runs.
        playbackHandler.stateAdapter = playbackStateAdapter;

        AudioListener audioListener = audioListeners[0] = new AudioListener(handler);
        AudioListener audioListener2 = audioListeners[1] = new AudioListener(handler);
        EventHandler audioHandler = HandlerFactory.create(handler, playerContext, "AudioEventHandler",
                new AudioAdapter(), AudioEvent.class, audioListeners);

        BufferListener bufferListener = bufferListeners[0] = new BufferListener(handler);
        BufferListener bufferListener2 = bufferListeners[1] = new BufferListener(handler);
        EventHandler bufferHandler = HandlerFactory.create(handler, playerContext, "BufferEventHandler",
                new BufferAdapter(), BufferEvent.class, bufferListeners);

        CaptionsListener captionsListener = captionsListeners[0] = new CaptionsListener(handler);
        CaptionsListener captionsListener2 = captionsListeners[1] = new CaptionsListener(handler);
        EventHandler captionsHandler = HandlerFactory.create(handler, playerContext, "CaptionsEventHandler",
                new CaptionsAdapter(), CaptionsEvent.class, captionsListeners);

        ControlsListener controlsListener = controlsListeners[0] = new ControlsListener(handler);
        ControlsListener controlsListener2 = controlsListeners[1] = new ControlsListener(handler);
        EventHandler controlsHandler = HandlerFactory.create(handler, playerContext, "ControlsEventHandler",
                new ControlsAdapter(), ControlsEvent.class, controlsListeners);

        MetadataListener metadataListener = metadataListeners[0] = new MetadataListener(handler, playlistListener,
                advertisingListener);
        MetadataListener metadataListener2 = metadataListeners[1] = new MetadataListener(handler, playlistListener,
                advertisingListener);
        MetadataAdapter metadataAdapter = new MetadataAdapter();
        QualityListener[] qualityListeners = new QualityListener[2];
        Handler metadataCallbackHandler = new Handler();
        Class<MetadataEvent> metadataEventClass = MetadataEvent.class;
        MetadataEventHandler metadataHandler = new MetadataEventHandler(metadataCallbackHandler, handler,
                playerContext, "MetadataEventHandler", metadataEventClass, metadataAdapter, metadataListeners);

        QualityListener qualityListener = qualityListeners[0] = new QualityListener(handler);
        QualityListener qualityListener2 = qualityListeners[1] = new QualityListener(handler);
        QualityAdapter qualityAdapter = new QualityAdapter();
        RelatedListener[] relatedListeners = new RelatedListener[2];
        Handler qualityCallbackHandler = new Handler();
        Class<QualityEvent> qualityEventClass = QualityEvent.class;
        QualityEventHandler qualityHandler = new QualityEventHandler(qualityCallbackHandler, handler, playerContext,
                "QualityEventHandler", qualityEventClass, qualityAdapter, qualityListeners);

        RelatedListener relatedListener = relatedListeners[0] = new RelatedListener(handler);
        RelatedListener relatedListener2 = new RelatedListener(handler);
        relatedListeners[1] = relatedListener2;
        ApiSettings relatedSettings = r_2.l();
        RelatedAdapter relatedAdapter = new RelatedAdapter();
        relatedAdapter.settings = relatedSettings;
        SharingListener[] sharingListeners = new SharingListener[2];
        Handler relatedCallbackHandler = new Handler();
        Class relatedEventClass = RelatedEvent.class;
        // Related, sharing and pip events use GenericEventHandler, which takes one more string
        // than the other constructors: "related", "sharing" or "pip".
        GenericEventHandler relatedHandler = new GenericEventHandler<>(relatedCallbackHandler, handler, playerContext,
                "RelatedEventHandler", relatedEventClass, relatedAdapter, relatedListeners, "related");

        SharingListener sharingListener = sharingListeners[0] = new SharingListener(handler);
        SharingListener sharingListener2 = sharingListeners[1] = new SharingListener(handler);
        SharingAdapter sharingAdapter = new SharingAdapter();
        PipListener[] pipListeners = new PipListener[2];
        Handler sharingCallbackHandler = new Handler();
        GenericEventHandler sharingHandler = new GenericEventHandler<>(sharingCallbackHandler, handler, playerContext,
                "SharingEventHandler", SharingEvent.class, sharingAdapter, sharingListeners, "sharing");

        PipListener pipListener = pipListeners[0] = new PipListener(handler);
        PipListener pipListener2 = pipListeners[1] = new PipListener(handler);
        PipAdapter pipAdapter = new PipAdapter();
        CastListener[] castListeners = new CastListener[2];
        ResizeListener[] resizeListeners = new ResizeListener[2];
        GeneralListener[] generalListeners = new GeneralListener[2];
        VolumeListener[] volumeListeners = new VolumeListener[2];
        ViewabilityListener[] viewabilityListeners = new ViewabilityListener[2];
        SeekListener[] seekListeners = new SeekListener[2];
        Handler pipCallbackHandler = new Handler();
        GenericEventHandler pipHandler = new GenericEventHandler<>(pipCallbackHandler, handler, playerContext,
                "PipEventHandler", PipEvent.class, pipAdapter, pipListeners, "pip");

        SeekListener seekListener = seekListeners[0] = new SeekListener(handler, playlistListener, advertisingListener);
        SeekListener seekListener2 = seekListeners[1] = new SeekListener(handler, playlistListener, advertisingListener);
        EventHandler seekHandler = HandlerFactory.create(handler, playerContext, "SeekEventHandler",
                new SeekAdapter(), SeekEvent.class, seekListeners);

        ViewabilityListener viewabilityListener = viewabilityListeners[0] = new ViewabilityListener(handler);
        ViewabilityListener viewabilityListener2 = viewabilityListeners[1] = new ViewabilityListener(handler);
        EventHandler viewabilityHandler = HandlerFactory.create(handler, playerContext, "ViewabilityEventHandler",
                new ViewabilityAdapter(), ViewabilityEvent.class, viewabilityListeners);

        VolumeListener volumeListener = volumeListeners[0] = new VolumeListener(handler);
        VolumeListener volumeListener2 = volumeListeners[1] = new VolumeListener(handler);
        EventHandler volumeHandler = HandlerFactory.create(handler, playerContext, "VolumeEventHandler",
                new VolumeAdapter(), VolumeEvent.class, volumeListeners);

        GeneralListener generalListener = generalListeners[0] = new GeneralListener(handler);
        GeneralListener generalListener2 = generalListeners[1] = new GeneralListener(handler);
        EventHandler generalHandler = HandlerFactory.create(handler, playerContext, "GeneralEventHandler",
                new GeneralAdapter(), GeneralEvent.class, generalListeners);

        ResizeListener resizeListener = resizeListeners[0] = new ResizeListener(handler);
        ResizeListener resizeListener2 = resizeListeners[1] = new ResizeListener(handler);
        EventHandler resizeHandler = HandlerFactory.create(handler, playerContext, "ResizeEventHandler",
                new ResizeAdapter(), ResizeEvent.class, resizeListeners);

        CastListener castListener = castListeners[0] = new CastListener(handler);
        CastListener castListener2 = castListeners[1] = new CastListener(handler);
        EventHandler castHandler = HandlerFactory.create(handler, playerContext, "CastEventHandler",
                new CastAdapter(), CastEvent.class, castListeners);

        // EventHandlers gathers all eighteen handlers in a fixed order and also receives the
        // shared callback list.
        EventHandlers eventHandlers = new EventHandlers(advertisingHandler, playlistHandler, playbackHandler,
                audioHandler, bufferHandler, captionsHandler, controlsHandler, metadataHandler, qualityHandler,
                relatedHandler, sharingHandler, pipHandler, seekHandler, viewabilityHandler, volumeHandler,
                generalHandler, resizeHandler, castHandler, callbacks);
        // The two groups receive the same eighteen types in the same argument order: this one
        // holds every slot-0 listener and the next one every slot-1 listener.
        ListenerGroup listenerGroup = new ListenerGroup(advertisingListener, playlistListener, playbackListener,
                audioListener, bufferListener, captionsListener, controlsListener, metadataListener, qualityListener,
                relatedListener, sharingListener, pipListener, seekListener, viewabilityListener, volumeListener,
                generalListener, resizeListener, castListener);
        ListenerGroup listenerGroup2 = new ListenerGroup(advertisingListener2, playlistListener2, playbackListener2,
                audioListener2, bufferListener2, captionsListener2, controlsListener2, metadataListener2,
                qualityListener2, relatedListener2, sharingListener2, pipListener2, seekListener2,
                viewabilityListener2, volumeListener2, generalListener2, resizeListener2, castListener2);
        // EventSystem bundles the handlers with both listener groups and is passed to
        // PlayerFactory.
        EventSystem eventSystem = new EventSystem(eventHandlers, listenerGroup, listenerGroup2);

        ListenerStore listenerStore = new ListenerStore();
        // Copy-on-write sets let the stored listeners be iterated while others are added or
        // removed, and they ignore duplicate entries.
        listenerStore.listeners = new CopyOnWriteArraySet<>();
        CallbackStore callbackStore = new CallbackStore();
        callbackStore.listeners = new CopyOnWriteArraySet<>();
        // callbackStore is the first entry this method adds to the callback list, so among them it
        // is the first handed the controller.
        callbacks.add(callbackStore);
        ExoPlayerSettingImpl exoPlayerSettings = new ExoPlayerSettingImpl();
        com.airbnb.lottie.model.animatable.e_2 animatableList = new com.airbnb.lottie.model.animatable.e_2();
        animatableList.a = new ArrayList<>();
        ControlsContainerView controlsContainerView = getControlsContainer();
        // PlayerFactory receives nearly every object built so far. The code below reads its
        // components for preferences, tracker, manifest timeline and renderer slot, and its
        // session twice.
        PlayerFactory.Builder playerFactoryBuilder = PlayerFactory.create(context, lifecycleOwner.getLifecycle(),
                playerConfig, this, adsContainer, playerContext, appContextModule, stateStore, dataSource,
                listenerStore, exoPlayerSettings, animatableList, eventSystem, castContext, mediaRouter, handler,
                callbackStore, controlsContainerView, callbacks, errorListener);

        PlayerComponents playerComponents = playerFactoryBuilder.components;

        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        String processName = com.airbnb.lottie.parser.moshi.c_2.c();
        ListenerRegistry listenerRegistry;
        // The registry is a process-wide singleton created under the class lock. Only the first
        // call's context, lifecycle and string are kept, and every later view, even in another
        // lifecycle owner, reuses that same instance.
        synchronized (ListenerRegistry.class) {
            if (ListenerRegistry.instance == null) {
                ListenerRegistry.instance = new ListenerRegistry(context, lifecycle, processName);
            }
            listenerRegistry = ListenerRegistry.instance;
        }

        Preferences preferences = playerComponents.preferences;

        Tracker tracker = playerComponents.tracker;

        ApiSettings manifestSettings = r_2.l();
        ManifestTimeline manifestTimeline = playerComponents.manifest.timeline;
        new ManifestTracker(handler, playerContext, manifestTimeline, manifestSettings);
        Lifecycle dispatcherLifecycle = lifecycleOwner.getLifecycle();
        // The dispatcher gets the slot-0 general and advertising listeners, and later both
        // viewability listeners are added to its callbacks.
        EventDispatcher eventDispatcher = new EventDispatcher(dispatcherLifecycle, handler, this, playerComponents,
                generalListener, advertisingListener);

        SessionHandler sessionHandler = playerFactoryBuilder.session;

        // EventRouter combines the slot-0 seek, playback and playlist listeners with the factory's
        // session, and it is added to the callback list so it also receives the controller.
        EventRouter eventRouter = new EventRouter(seekListener, playbackListener, playlistListener, sessionHandler);
        callbacks.add(eventRouter);

        // The string "accessibility" is the value of Context.ACCESSIBILITY_SERVICE, so this is the
        // system AccessibilityManager.
        AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService("accessibility");
        Lifecycle accessibilityLifecycle = lifecycleOwner.getLifecycle();
        // All of these fields are filled before the callbacks object is registered anywhere, so no
        // event or lifecycle change can reach it half built.
        AccessibilityCallbacks accessibilityCallbacks = new AccessibilityCallbacks();
        accessibilityCallbacks.pending = new ArrayList<>();
        accessibilityCallbacks.handler = handler;
        accessibilityCallbacks.playbackListener = playbackListener;
        accessibilityCallbacks.playlistListener = playlistListener;
        accessibilityCallbacks.adListener = advertisingListener;
        CastListener accessibilityCastListener = accessibilityCallbacks.castListener = castListener;
        accessibilityCallbacks.accessibilityManager = accessibilityManager;
        // Only on API 29 (Android 10) and later is the static compatManager replaced by a helper
        // result computed from this manager and its previous value; on older releases it is left
        // as is.
        if (Build.VERSION.SDK_INT >= 29) {
            AccessibilityCallbacks.compatManager = i0_2.b(accessibilityManager, AccessibilityCallbacks.compatManager);
        }

        PrivateLifecycleObserverChh observer = new PrivateLifecycleObserverChh();
        // The observer carries the accessibility callbacks and is passed to the lifecycle, which
        // ties them to the hosting lifecycle.
        observer.player = accessibilityCallbacks;
        accessibilityLifecycle.a(observer);
        // The current enabled state is pushed once before the change listener is added, so the
        // callbacks start from the real state instead of waiting for the first change.
        accessibilityCallbacks.onAccessibilityStateChanged(accessibilityManager.isEnabled());
        accessibilityManager.addAccessibilityStateChangeListener(accessibilityCallbacks);
        PlaybackEvent playEvent = PlaybackEvent.PLAY;
        // Accessibility follows eight events: play, error, pause and idle from the slot-0 playback
        // listener; playlist complete; ad break start and end; and cast.
        playbackListener.subscribe(playEvent, accessibilityCallbacks);
        PlaybackEvent errorEvent = PlaybackEvent.ERROR;
        playbackListener.subscribe(errorEvent, accessibilityCallbacks);
        PlaybackEvent pauseEvent = PlaybackEvent.PAUSE;
        playbackListener.subscribe(pauseEvent, accessibilityCallbacks);
        PlaybackEvent idleEvent = PlaybackEvent.IDLE;
        playbackListener.subscribe(idleEvent, accessibilityCallbacks);
        PlaylistEvent playlistCompleteEvent = PlaylistEvent.PLAYLIST_COMPLETE;
        playlistListener.subscribe(playlistCompleteEvent, accessibilityCallbacks);
        AdvertisingEvent adBreakStartEvent = AdvertisingEvent.AD_BREAK_START;
        advertisingListener.subscribe(adBreakStartEvent, accessibilityCallbacks);
        AdvertisingEvent adBreakEndEvent = AdvertisingEvent.AD_BREAK_END;
        advertisingListener.subscribe(adBreakEndEvent, accessibilityCallbacks);
        accessibilityCastListener.subscribe(CastEvent.CAST, accessibilityCallbacks);
        // Both viewability listeners, slot 0 and slot 1, go to the dispatcher, so viewability
        // updates it produces can reach both groups.
        eventDispatcher.callbacks.add(viewabilityListener);
        eventDispatcher.callbacks.add(viewabilityListener2);

        UiStateHolder uiStateHolder = new UiStateHolder();
        (uiStateHolder.state = new e0_2<>()).p(UiState.UNSET);
        GeneralEvent setupErrorEvent = GeneralEvent.SETUP_ERROR;
        BaseListener setupListener = generalListener;
        // The UI state holder follows eleven events on slot-0 listeners: setup error, setup,
        // playback error, play, pause, idle, buffer, playlist item, playlist complete, ad break
        // start and ad break end. It differs from the accessibility set by adding setup and buffer
        // events and leaving out cast.
        setupListener.subscribe(setupErrorEvent, uiStateHolder);
        GeneralEvent setupEvent = GeneralEvent.SETUP;
        setupListener.subscribe(setupEvent, uiStateHolder);
        playbackListener.subscribe(errorEvent, uiStateHolder);
        playbackListener.subscribe(playEvent, uiStateHolder);
        playbackListener.subscribe(pauseEvent, uiStateHolder);
        playbackListener.subscribe(idleEvent, uiStateHolder);
        playbackListener.subscribe(PlaybackEvent.BUFFER, uiStateHolder);
        PlaylistEvent playlistItemEvent = PlaylistEvent.PLAYLIST_ITEM;
        playlistListener.subscribe(playlistItemEvent, uiStateHolder);
        playlistListener.subscribe(playlistCompleteEvent, uiStateHolder);
        advertisingListener.subscribe(adBreakStartEvent, uiStateHolder);
        advertisingListener.subscribe(adBreakEndEvent, uiStateHolder);

        BaseListener itemListener = listenerGroup.playlistListener;
        // The item handler's map, queue, factory and context are set before it subscribes to
        // playlist-item events on the first group's playlist listener.
        ItemHandler itemHandler = new ItemHandler();
        itemHandler.items = new HashMap<>();
        itemHandler.queue = new ArrayList<>();
        itemHandler.factory = new HandlerFactory();
        itemHandler.context = context;
        itemListener.subscribe(playlistItemEvent, itemHandler);
        // This request queue is handed only to the progress tracker.
        com.android.volley.r_2 requestQueue = VolleyFactory.newQueue(context);

        BaseListener progressItemListener = listenerGroup.playlistListener;
        Reporter reporter = new Reporter();
        ProgressTracker progressTracker = new ProgressTracker();
        progressTracker.timeEvents = new e0_2<>();
        progressTracker.seekEvents = new e0_2<>();
        progressTracker.dataEvents = new e0_2<>();
        progressTracker.queue = requestQueue;
        progressTracker.reporter = reporter;
        // The progress tracker follows playlist items, seek TIME and SEEK events and setup, and
        // load runs only after every field and subscription is in place.
        progressItemListener.subscribe(playlistItemEvent, progressTracker);
        seekListener.subscribe(SeekEvent.TIME, progressTracker);
        seekListener.subscribe(SeekEvent.SEEK, progressTracker);
        setupListener.subscribe(setupEvent, progressTracker);
        progressTracker.load();
        // Null whenever cast setup was skipped above, and CallbackRegistry then receives that
        // null.
        SessionManager sessionManager = castContext != null ? castContext.getSessionManager() : null;

        CallbackRegistry callbackRegistry = new CallbackRegistry();
        // callbackMap is the same HashMap instance as the registry's map, so entries ViewBinding
        // works with are the registry's entries.
        HashMap callbackMap = callbackRegistry.map = new HashMap<>();
        callbackRegistry.uiState = uiStateHolder;
        callbackRegistry.listenerGroup = listenerGroup;
        callbackRegistry.listenerGroup2 = listenerGroup2;
        callbackRegistry.components = playerComponents;
        callbackRegistry.mainHandler = handler;
        callbackRegistry.accessibilityCallbacks = accessibilityCallbacks;
        callbackRegistry.callbacks = callbacks;
        callbackRegistry.sessionManager = sessionManager;
        callbackRegistry.errorListener = errorListener;
        callbackRegistry.progressTracker = progressTracker;
        // The registry joins the callback list before itemHandler and router are set. It still
        // receives the controller fully filled in, because the delivering task is only posted
        // later and runs after this method returns.
        callbacks.add(callbackRegistry);
        callbackRegistry.itemHandler = itemHandler;
        callbackRegistry.router = mediaRouter;
        // The task wrapping the registry is posted first, ahead of the Initializer and the
        // callback deliveries, so it runs before them in the handler's queue.
        handler.post(new r1_2(callbackRegistry, 5));
        Bridge bridge = new Bridge();
        bridge.registry = callbackRegistry;
        bridge.handler = handler;

        ViewState viewState = new ViewState();
        // Bridge pairs the registry with the shared handler, and its view binding joins the
        // controls container, the registry's map, a fresh ViewState and the lifecycle owner.
        bridge.viewBinding = new ViewBinding(controlsContainerView, callbackMap, viewState, lifecycleOwner);

        PipListener[] rendererPipListeners = new PipListener[2];
        // The renderer gets the pip listeners of both groups; slot 1 is the same listener later
        // given to PlayerController.
        rendererPipListeners[0] = listenerGroup.pipListener;
        PipListener controllerPipListener = rendererPipListeners[1] = pipListener2;

        new Rational(42, 100);
        new Rational(23, 10);

        PlaybackEventHandler rendererPlaybackHandler = eventHandlers.playbackHandler;
        AdvertisingListener rendererAdListener = listenerGroup.advertisingListener;
        Lifecycle rendererLifecycle = lifecycleOwner.getLifecycle();
        // The renderer is stored into the factory's components as well as kept locally, and it
        // uses the slot-1 playback listener and the slot-0 advertising listener.
        PlayerRenderer playerRenderer = playerComponents.renderer = new PlayerRenderer(playerComponents,
                callbackRegistry, preferences, rendererPlaybackHandler, playbackListener2, rendererAdListener,
                rendererPipListeners, this, rendererLifecycle);

        SessionHandler bindingSession = playerFactoryBuilder.session;
        EventBinding eventBinding = new EventBinding();
        eventBinding.session = bindingSession;
        // The binding keeps a reference to the session and is registered with it, so both sides
        // know each other; it is the builder's session field, the one EventRouter was given.
        bindingSession.register(eventBinding);

        Lifecycle controllerLifecycle = lifecycleOwner.getLifecycle();
        PlaybackEventHandler controllerPlaybackHandler = eventHandlers.playbackHandler;
        ViewabilityListener controllerViewabilityListener = listenerGroup.viewabilityListener;

        // The controller receives every slot-1 listener, the shared stores and settings, the
        // registry, the bridge, the renderer and the event binding, so every part of the graph it
        // depends on must exist before this line.
        PlayerController controller = new PlayerController(
                controllerLifecycle,
                handler,
                playerComponents,
                listenerRegistry,
                preferences,
                tracker,
                eventRouter,
                listenerStore,
                callbackStore,
                exoPlayerSettings,
                animatableList,
                dataSource,
                eventDispatcher,
                controllerPlaybackHandler,
                controllerViewabilityListener,
                playbackListener2,
                advertisingListener2,
                audioListener2,
                bufferListener2,
                captionsListener2,
                controlsListener2,
                metadataListener2,
                playlistListener2,
                qualityListener2,
                relatedListener2,
                sharingListener2,
                controllerPipListener,
                seekListener2,
                viewabilityListener2,
                volumeListener2,
                generalListener2,
                resizeListener2,
                castListener2,
                callbackRegistry,
                bridge,
                playerRenderer,
                eventBinding);
        // Added after the controller exists, making readyState the last entry this method adds to
        // the list.
        callbacks.add(readyState);
        // Posted before the callback deliveries, so the Initializer runs ahead of them, right
        // after the registry task.
        handler.post(new Initializer(tracker, this, context, lifecycleOwner));

        // Of the entries added in this method, the controller is delivered in the order
        // callbackStore, eventRouter, callbackRegistry, readyState. Null entries are skipped, and
        // each delivery is a separate posted task pairing one callback with the controller.
        for (Player.Callback callback : (ArrayList<Player.Callback>) callbacks) {
            if (callback != null) {
                handler.post(new com.google.android.exoplayer2.audio.e_2(1, callback, controller));
            }
        }

        // The controller is cached before any posted task runs, so a callback that calls getPlayer
        // gets this same controller rather than a second graph.
        player = controller;
        return controller;
    }
}
