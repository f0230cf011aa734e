package app.ads4;

/** The single app-event listener a ListenerSetBuilder may carry into Holder.fallbackValue. */
public interface FallbackConfig {
}
