package app.ads4;

public final class NullOptions implements RendererAdapter {

  @Override
  public final AdRequestConfig4 getValue() {
    throw null;
  }

  @Override
  public final boolean isEnabled() {
    throw null;
  }

  @Override
  public final int getCount() {
    throw null;
  }
}
