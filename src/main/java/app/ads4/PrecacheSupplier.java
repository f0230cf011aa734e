/*
 * Creates a new HttpRangeDataSource on each call from the source and the owner's connection
 * settings. The owner is passed as the data source's second argument only when enabled is true;
 * otherwise that argument is null.
 */
package app.ads4;

public final class PrecacheSupplier implements TcSupplier {

  public final ExoPlayerAdapter owner;

  public final String source;
  public final boolean enabled;

  public PrecacheSupplier(
      ExoPlayerAdapter owner, String source, boolean enabled) {
    this.owner = owner;
    this.source = source;
    this.enabled = enabled;
  }

  @Override
  public final ContentSource getTcData() {
    ExoPlayerAdapter owner = this.owner;
    String source = this.source;
    boolean enabled = this.enabled;

    ExoPlayerAdapter source2 = true != enabled ? null : owner;
    // The timeouts, retries and keep-alive come from owner.config even when enabled is false.
    AdapterSourceConfig config = owner.config;
    return new HttpRangeDataSource(source, source2, config.connectTimeout, config.readTimeout, config.maxRetries, config.keepAlive);
  }
}
