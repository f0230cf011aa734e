package app.ads4;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Notifies every listener holder that has not been removed. If eventIndex is not -1,
 * the holder's listener is invoked with it first; each holder is then marked pending
 * and its key passed to the dispatcher.
 */
public final class ListenerNotifier2 implements Runnable {

  public final CopyOnWriteArraySet listeners;
  public final int eventIndex;
  public final Applicator dispatcher;

  public ListenerNotifier2(CopyOnWriteArraySet listeners, int eventIndex, Applicator dispatcher) {
    this.listeners = listeners;
    this.eventIndex = eventIndex;
    this.dispatcher = dispatcher;
  }

  @Override
  public final void run() {
    // CopyOnWriteArraySet iterates a snapshot, so holders added or removed during this pass are
    // not seen by it.
    Iterator iterator = listeners.iterator();
    while(iterator.hasNext()) {
      ListenerHolder holder = (ListenerHolder) iterator.next();
      if (holder.released) continue;
      if (eventIndex != -1) holder.events.add(eventIndex);
      // Set before dispatcher.accept, so the dispatcher already sees this holder as pending.
      holder.pending = true;
      dispatcher.accept(holder.listener);
    }
  }
}
