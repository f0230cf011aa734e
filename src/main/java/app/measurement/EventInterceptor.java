package app.measurement;

/**
 * What the app sets to see events before they are logged; AnalyticsController keeps one at most.
 * No code calls a member of it.
 */
public interface EventInterceptor {
}
