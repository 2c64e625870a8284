/*
 * Keeps one listener set per event constant, keyed by the constant's ordinal, and hands each
 * dispatched payload to the subclass's notifyListeners. addListener checks the listener against
 * the constant's component class before adding it, creating the set on first use. dispatch calls
 * the subclass only when that set holds a listener.
 */
package app.events3;

import app.ads.events.EventListener2;
import app.ads.model.AdsEvent;
import app.plugins.ModuleDescriptor;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class EventDispatcher<T extends Enum<T> & ModuleDescriptor> implements EventSource<T> {
  public final Map<Integer, CopyOnWriteArraySet<EventListener2>> listeners = new HashMap<>();

  public static void validateEventSourceType(Enum eventType, EventListener2 listener) {
    Class componentClass = ((ModuleDescriptor)eventType).getComponentClass();
    if(!componentClass.isInstance(listener)) {
      // A null listener fails isInstance and then throws NullPointerException from getClass
      // instead of this exception.
      throw new RuntimeException(listener.getClass().getSimpleName() + " must implement the " + componentClass.getSimpleName() + " interface!");
    }
  }

  public abstract void notifyListeners(T eventType, Set<EventListener2> listeners, AdsEvent data);

  public final void ensureListenerList(int hashcode) {
    if(this.listeners.get(hashcode) == null) {
      this.listeners.put(hashcode, new CopyOnWriteArraySet<>());
    }

  }

  public final void dispatch(T eventType, AdsEvent data) {
    Set listeners = this.listeners.get(eventType.ordinal());
    if(listeners != null && listeners.size() != 0) {
      this.notifyListeners(eventType, listeners, data);
    }

  }

  public final boolean addListener(T eventType, EventListener2 listener) {
    validateEventSourceType(eventType, listener);
    int ordinal = eventType.ordinal();
    this.ensureListenerList(ordinal);
    // Returns false for a listener already in the set.
    return this.listeners.get(ordinal).add(listener);
  }

  public final boolean removeListener(T eventType, EventListener2 listener) {
    validateEventSourceType(eventType, listener);
    int ordinal = eventType.ordinal();
    // For a constant that was never registered, this leaves an empty set behind, which dispatch
    // skips because its size is zero.
    this.ensureListenerList(ordinal);
    return this.listeners.get(ordinal).remove(listener);
  }
}
