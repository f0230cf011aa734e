package app.ads4;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


/** Holds two objects whose roles depend on the constructor and callback that use them. */
public final class ListPair implements MapWrapper, EventInvoker {

  public final Object first;
  public final Object second;

  public ListPair(Object first, Object second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public final void dispatch(Object listener, IntSparseSet ids) {
    // dispatch needs first to be a PlayerEventTracker and second a PlaybackHost. Any other pair
    // fails with ClassCastException.
    PlayerEventTracker ad = (PlayerEventTracker) this.first;
    PlaybackHost player = (PlaybackHost) this.second;
    ((ParserVisitor) listener).onClass(player, new LongPairs(ids, ad.eventWindows));
  }

  @Override
  public final Object getValue() {
    FlagsHolder prefs = (FlagsHolder) this.first;
    return ((Flag) this.second).readFromPrefs(prefs.prefs);
  }

  public ListPair(int noneEstimate, int capacity) {
    // A size of zero gets the shared immutable empty list, so addFirst or addSecond on that side
    // throws UnsupportedOperationException.
    this.first =
        (noneEstimate == 0)
            ? Collections.emptyList()
            : new ArrayList<>(noneEstimate);
    this.second =
        (capacity == 0)
            ? Collections.emptyList()
            : new ArrayList<>(capacity);
  }
  public final void addFirst(Supplier2 supplier) {
    ((List) this.first).add(supplier);
  }

  public final void addSecond(Supplier2 supplier) {
    ((List) this.second).add(supplier);
  }

  public final SetSupplier build() {
    return new SetSupplier((List) this.first, (List) this.second);
  }

}
