package app.measurement;

/**
 * What the app sets to see events before they are logged; AnalyticsController keeps one at most.
 * The first commit calls no member of it.
 */
public interface EventInterceptor {
}
