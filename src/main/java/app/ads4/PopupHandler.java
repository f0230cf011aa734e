package app.ads4;

/** The native ad view manager's popup handler (AdViewManager keeps it; no member of it is called). */
public interface PopupHandler {
}
