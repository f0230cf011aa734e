/*
 * Sends messages through a Handler, wrapping each obtained Message in a PooledMessage taken from a
 * shared static pool.
 */
package app.ads4;

import android.os.Handler;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import java.util.ArrayList;

public final class MessageSender implements MessageTarget {
  @GuardedBy("messagePool")
  public static final ArrayList<PooledMessage> messagePool = new ArrayList(50);
  public final Handler handler;

  public MessageSender(Handler handler) {
    this.handler = handler;
  }

  // Reuses a pooled message wrapper when one is available.
  public static PooledMessage obtain() {
    ArrayList<PooledMessage> pool = messagePool;
    synchronized (pool) {
      // The pool works as a stack: the last entry is removed, and a new PooledMessage(0) is made
      // when the pool is empty. Access is serialized on the pool list itself.
      return pool.isEmpty() ? new PooledMessage(0) : pool.remove(pool.size() - 1);
    }
  }

  public final boolean sendEmptyMessage(int what) {
    return this.handler.sendEmptyMessage(what);
  }

  public final PooledMessage obtainMessage(int what, @Nullable Object obj) {
    PooledMessage message = obtain();
    message.message = this.handler.obtainMessage(what, obj);
    return message;
  }
}
