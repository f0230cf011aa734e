package app.measurement3;

/**
 * {@link SchemaInfo} stub whose methods are not implemented and always throw.
 */
public final class StubImpl implements SchemaInfo {
  @Override
  public final Config getSchema() {
    // Throwing null raises a NullPointerException; all three methods do this.
    throw null;
  }

  @Override
  public final boolean hasFlag() {
    throw null;
  }

  @Override
  public final int getFlags() {
    throw null;
  }
}
