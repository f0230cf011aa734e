/*
 * Linked node that records a waiting thread. The no-argument constructor stores the current thread
 * through an atomic helper, while SENTINEL is built with no thread.
 */
package app.ads4;

import javax.annotation.CheckForNull;

public final class WaiterNode {
  public static final WaiterNode SENTINEL = new WaiterNode(0);

  @CheckForNull public volatile Thread thread;

  @CheckForNull public volatile WaiterNode next;

  public WaiterNode() {
    ErrorHandler3.atomicHelper.setThread(this, Thread.currentThread());
  }

  public WaiterNode(int unused) {}
}
