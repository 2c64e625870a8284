/*
 * Holds a public set of timed-metadata listeners, backed by a copy-on-write set so iterating it
 * tolerates concurrent adds and removes.
 */
package app.metadata.cache;

import app.ads.events.TimedMetadataListener;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerHolder {

  public Set<TimedMetadataListener> listeners;

  public ListenerHolder() {
    this.listeners = new CopyOnWriteArraySet<>();
  }

}
