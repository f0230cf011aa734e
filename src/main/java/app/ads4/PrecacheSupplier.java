package app.ads4;

public final class PrecacheSupplier implements TcSupplier {

  public final Constants2 owner;

  public final String source;
  public final boolean enabled;

  public PrecacheSupplier(
      Constants2 owner, String source, boolean enabled) {
    this.owner = owner;
    this.source = source;
    this.enabled = enabled;
  }

  @Override
  public final LoadSource getTcData() {
    Constants2 owner = this.owner;
    String source = this.source;
    boolean enabled = this.enabled;

    Constants2 source2 = true != enabled ? null : owner;
    PlayerConfig config = owner.config;
    return new PrecacheHttpSource(source, source2, config.connectTimeout, config.readTimeout, config.maxRetries, config.keepAlive);
  }
}
