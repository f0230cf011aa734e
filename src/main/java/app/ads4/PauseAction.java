/*
 * Function that ignores its input, pauses an ad web view and returns the handle's current value.
 */
package app.ads4;

public final class PauseAction implements Function {
  public final AdWebView owner;
  public final AdRequestInfo state;
  public final AdManagerHandle result;

  public PauseAction(AdWebView owner, AdRequestInfo state, AdManagerHandle result) {
    this.owner = owner;
    this.state = state;
    this.result = result;
  }

  @Override
  public final java.lang.Object apply(java.lang.Object input) {
    AdWebView owner = this.owner;
    AdRequestInfo state = this.state;
    AdManagerHandle result = this.result;
    // The view is disabled first only when the request info is enabled; suspend and onPause then
    // always run, in that order.
    if (state.enabled) {
      owner.disable();
    }

    owner.suspend();
    owner.onPause();
    java.lang.Object value = result.getValue();
    return value;
  }
}
