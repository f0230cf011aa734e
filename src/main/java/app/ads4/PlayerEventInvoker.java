package app.ads4;

/**
 * Delivers a player's batched events to one analytics listener (moved out of ListPair, which
 * PlayerEventTracker built with itself and the player).
 */
public final class PlayerEventInvoker implements EventInvoker {
  public final Object first;
  public final Object second;

  public PlayerEventInvoker(Object first, Object second) {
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
}
