/*
 * Fills a Bundle with values taken from the target, chosen by kind. Kind 0 copies the provider's
 * payload value under "key_schema". Any other kind writes two booleans from a RefreshStateMachine,
 * each read right after refreshState() inside the machine's lock.
 */
package app.ads4;

import android.os.BaseBundle;
import android.os.Bundle;

public final class BundleWriter implements ObjectSink {
  public final int kind;
  public final Object target;

  public BundleWriter(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void accept(Object obj) {
    switch (kind) {
      case 0: {
        PayloadProvider provider = (PayloadProvider) this.target;
        ((Bundle) obj).putString("key_schema", provider.payload.value);
        return;
      }
      default: {
        BaseBundle bundle = (Bundle) obj;
        RefreshStateMachine refreshStateMachine = (RefreshStateMachine) this.target;
        // A null state machine leaves the bundle untouched.
        if (refreshStateMachine != null) {
          boolean disableMl;
          boolean renderInBrowser;
          synchronized (refreshStateMachine.lock) {
            refreshStateMachine.refreshState();
            int state = refreshStateMachine.state;
            disableMl = true;
            // render_in_browser is true only when the refreshed state is 2.
            renderInBrowser = state == 2;
          }
          bundle.putBoolean("render_in_browser", renderInBrowser);
          RefreshStateMachine currentStateMachine = (RefreshStateMachine) this.target;
          // disable_ml comes from a second, separate locked refresh, so the state may have changed
          // since render_in_browser was read; it stays true only when this refresh finds state 3.
          synchronized (currentStateMachine.lock) {
            currentStateMachine.refreshState();
            if (currentStateMachine.state != 3) {
              disableMl = false;
            }
          }
          bundle.putBoolean("disable_ml", disableMl);
        }
        return;
      }
    }
  }
}
