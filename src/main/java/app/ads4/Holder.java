/*
 * Snapshot of the fifteen sets and the optional fallback config held by a ListenerSetBuilder, plus
 * two mutable slots, primarySession and secondaryFilter, that are assigned later. The constructor
 * copies references, so each HashSet is the same object the builder holds and changes through
 * either side are visible to both.
 */
package app.ads4;

import androidx.annotation.Nullable;

import java.util.HashSet;

public final class Holder {
  public final HashSet allowedSchemes;
  public final HashSet blockedHosts;
  public final HashSet trustedHosts;
  public final HashSet allowedPorts;
  public final HashSet allowedMethods;
  public final HashSet allowedHeaders;
  public final HashSet exposedHeaders;
  public final HashSet cachedHeaders;
  public final HashSet pendingHeaders;
  public final HashSet retainedHosts;
  public final HashSet deniedHosts;
  public final HashSet ignoredHeaders;
  /**
   * Null when the builder supplied no fallback, so readers must check before use.
   */
  @Nullable
  public final FallbackConfig fallbackValue;
  public final HashSet acceptedTypes;
  public final HashSet rejectedTypes;
  /**
   * Not set by the constructor; this and secondaryFilter stay null until something assigns them.
   */
  public SessionState primarySession;
  public RequestFilter secondaryFilter;

  public Holder(ListenerSetBuilder builder) {
    this.allowedSchemes = builder.allowedSchemes;
    this.blockedHosts = builder.blockedHosts;
    this.trustedHosts = builder.trustedHosts;
    this.allowedPorts = builder.allowedPorts;
    this.allowedMethods = builder.allowedMethods;
    this.allowedHeaders = builder.allowedHeaders;
    this.exposedHeaders = builder.exposedHeaders;
    this.cachedHeaders = builder.cachedHeaders;
    this.pendingHeaders = builder.pendingHeaders;
    this.retainedHosts = builder.retainedHosts;
    this.deniedHosts = builder.deniedHosts;
    this.ignoredHeaders = builder.ignoredHeaders;
    this.fallbackValue = builder.fallbackValue;
    this.acceptedTypes = builder.acceptedTypes;
    this.rejectedTypes = builder.rejectedTypes;
  }
}
