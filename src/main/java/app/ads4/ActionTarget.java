package app.ads4;

/** What an ActionRunnable2 of action 0 is made for (it is only stored, no member is called on it). */
public interface ActionTarget {
}
