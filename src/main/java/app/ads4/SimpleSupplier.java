/*
 * For id 0, returns a new SharedSingletons on each call. For any other id, returns the identifier
 * of the SignalRequest2 that the source ResultCallback3 holds.
 */
package app.ads4;

public final class SimpleSupplier implements ObjectSupplier {

  public final int id;
  public final Object source;

  public SimpleSupplier(Object source, int id) {
    this.id = id;
    this.source = source;
  }

  @Override
  public final Object get() {
    switch (this.id) {
      case 0:
        return new SharedSingletons();
      default:
        {
          ResultCallback3 callback = (ResultCallback3) this.source;
          SignalRequest2 request2 = (SignalRequest2) callback.value;
          String value = request2.identifier;
          // A null identifier fails this check and is never returned.
          Preconditions2.checkNotNull(value);
          return value;
        }
    }
  }
}
