/*
 * A Supplier2 whose get() branches on kind: 0 returns zzt.zzn(), 1 reads deniedHosts from source,
 * and any other value, such as 2, builds a new ExecutorTask on Executors2.SCHEDULER on every call.
 */
package app.ads4;

import com.google.android.gms.ads.internal.zzt;

public final class SwitchingSupplier implements Supplier2 {
  public final int kind;
  public final Object source;

  public SwitchingSupplier(Object source, int kind) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        return zzt.zzn();
      case 1:
        // source must be a Holder when kind is 1.
        return ((Holder) source).deniedHosts;
      default: {
        Scheduler scheduler = Executors2.SCHEDULER;
        Checks.checkNotNull(scheduler);
        return new ExecutorTask(scheduler);
      }
    }
  }
}
