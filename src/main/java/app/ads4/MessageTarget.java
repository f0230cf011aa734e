package app.ads4;

import androidx.annotation.Nullable;

/** A handler that the player's clock hands out to post its messages on a looper (MessageSender wraps a Handler). */
public interface MessageTarget {
    boolean sendEmptyMessage(int what);

    PooledMessage obtainMessage(int what, @Nullable Object obj);
}
