package app.ads4;

/**
 * The ad overlay's info as the component graphs hand it on: to SignalCollector2, ServiceProvider
 * (AdServiceImpl), OverlayController, AdBundle and the offline-ping dialog listeners, which pass it
 * to their event reporting. None of them reads a member of it. (AdLayoutCallback reads a lock and
 * a fullscreen flag from its overlay under this name: that is the overlay itself, another class.)
 */
public interface AdOverlayInfo {
}
