/*
 * A RendererAdapter whose every method throws NullPointerException through throw null instead of
 * returning a value.
 */
package app.ads4;

public final class NullOptions implements RendererAdapter {

  @Override
  public final AdRequestConfig4 getDefaultInstance() {
    throw null;
  }

  @Override
  public final boolean isMessageSet() {
    throw null;
  }

  @Override
  public final int getSyntax() {
    throw null;
  }
}
