package app.model;

/** The settings an ad request carries to the AdSource that serves it (none are read on the way). */
public final class AdPlacement {
}
