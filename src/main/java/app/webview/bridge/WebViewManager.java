/*
 * Keeps weak references to page listeners, players, container bridges and event sinks, and fans
 * events out to them. onPageReady calls onReset on each live page listener, then drops the
 * ReadyBridge reference. onEvent hands a StatusInfo to each live event sink. unregister removes
 * this manager from the player's bridge listeners and drops the entries whose targets match the
 * given objects. Entries whose targets have been collected are skipped, not removed.
 */
package app.webview.bridge;

import android.content.Context;
import android.webkit.WebView;

import com.newrelic.agent.android.instrumentation.Instrumented;

import ads.player.WebPlayerController;
import ads.webbridge.ErrorEventBridge;
import app.webview.client.JwWebViewClient;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@Instrumented
public final class WebViewManager implements JwWebViewClient.PageFinishedListener, EventBridge.EventListener, ReadyBridge.ReadyListener {
  
  public interface PageListener {
    void onReset();
  }

  public interface EventListener2 {
    void onEvent(StatusInfo statusInfo);
    void onByte(byte value);
  }

  public static WebViewManager instance;

  public final Context context;
  public final String playerKey;
  public final String cacheDir;

  public final List<WeakReference<PageListener>> pageListeners;
  public final List<WeakReference<WebPlayerController>> players;
  public final List<WeakReference<ErrorEventBridge>> containers;
  public final List<WeakReference<EventListener2>> eventSinks;
  
  public EventBridge eventListener;
  public ReadyBridge listener;

  public WebViewManager(Context context, String playerKey) {
    this.context = context;
    this.playerKey = playerKey;
    this.pageListeners = new CopyOnWriteArrayList<>();
    // Unlike pageListeners, these are plain ArrayLists, so they must not change while onEvent or
    // unregister iterates them.
    this.players = new ArrayList<>();
    this.containers = new ArrayList<>();
    this.eventSinks = new ArrayList<>();
    // A subdirectory of the app's private files directory.
    this.cacheDir = context.getFilesDir() + "/jwplayer";

  }
  
  @Override
  public void onPageReady(WebView webView) {
    for (WeakReference<WebViewManager.PageListener> ref : this.pageListeners) {
      WebViewManager.PageListener listener = ref.get();
      if (listener != null) {
        listener.onReset();
      }
    }

    // Cleared only after every page listener has been reset.
    this.listener = null;
  }

  public void unregister(
      WebPlayerController playerController,
      ErrorEventBridge containerBridge,
      PageListener pageListener,
      EventListener2 eventSink) {

    // playerController must be non-null, or this throws NullPointerException.
    playerController.webBridge.listeners.remove(this);

    WeakReference<WebPlayerController> playerRef = null;
    // The last match wins; passing null matches an entry whose target was collected, and if
    // nothing matches, remove(null) is called with no matching entry.
    for (WeakReference<WebPlayerController> ref : this.players) {
      if (ref.get() == playerController)
        playerRef = ref;
    }
    this.players.remove(playerRef);

    WeakReference<ErrorEventBridge> containerRef = null;
    for (WeakReference<ErrorEventBridge> ref : this.containers) {
      if (ref.get() == containerBridge)
        containerRef = ref;
    }
    this.containers.remove(containerRef);

    WeakReference<WebViewManager.PageListener> pageRef = null;
    for (WeakReference<WebViewManager.PageListener> ref : this.pageListeners) {
      if (ref.get() == pageListener)
        pageRef = ref;
    }
    this.pageListeners.remove(pageRef);

    WeakReference<EventListener2> eventSinkRef = null;
    for (WeakReference<EventListener2> ref : this.eventSinks) {
      if (ref.get() == eventSink)
        eventSinkRef = ref;
    }
    this.eventSinks.remove(eventSinkRef);
  }

  public void onEvent(final StatusInfo statusInfo) {
    // Sinks that have been collected are skipped silently.
    for (WeakReference<EventListener2> ref : this.eventSinks) {
      EventListener2 eventSink = ref.get();
      if (eventSink != null) {
        eventSink.onEvent(statusInfo);
      }
    }
  }

}
