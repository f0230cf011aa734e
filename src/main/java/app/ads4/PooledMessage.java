package app.ads4;

import android.os.Message;

import androidx.annotation.Nullable;

/** One Handler message in a reusable wrapper; MessageSender keeps up to 50 free wrappers. */
public final class PooledMessage {
    @Nullable public Message message;

    /** The callers pass 0; the value is not kept. */
    public PooledMessage(int unused) {
    }

    /** Sends the message, then clears the wrapper and gives it back to the pool if the pool has room. */
    public final void sendToTarget() {
        this.message.sendToTarget();
        this.message = null;
        java.util.ArrayList<PooledMessage> pool = MessageSender.messagePool;
        synchronized (pool) {
            if (pool.size() < 50) {
                pool.add(this);
            }
        }
    }
}
