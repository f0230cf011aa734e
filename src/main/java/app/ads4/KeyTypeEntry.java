package app.ads4;

public class KeyTypeEntry {

  public final KeyFormatFactory keyFactory;

  public KeyTypeEntry(KeyFormatFactory keyFactory) {
    this.keyFactory = keyFactory;
  }

  public final Class outputClass = TimedConnectFuture.class;
}
