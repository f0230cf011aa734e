package transportapi;

/** How urgently an event is to be uploaded, lowest first after DEFAULT. */
public enum Priority {
  DEFAULT,
  VERY_LOW,
  HIGHEST
}
