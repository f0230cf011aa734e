package app.ads4;

import androidx.annotation.Nullable;

/**
 * Plain stand-in for ExoPlayer's internal playback loop (ExoPlayerImplInternal), not rebuilt: the
 * sender of a MessageFuture. It keeps the playback thread and the handler on it that MessageFuture
 * reads, and the released flag, which nothing here sets; its own message calls go to that handler.
 */
public final class MessageQueue implements MessageTarget {
    public boolean released;
    public final Thread thread;
    public final MessageTarget handler;

    public MessageQueue(Thread thread, MessageTarget handler) {
        this.thread = thread;
        this.handler = handler;
    }

    @Override
    public final boolean sendEmptyMessage(int what) {
        return this.handler.sendEmptyMessage(what);
    }

    @Override
    public final PooledMessage obtainMessage(int what, @Nullable Object obj) {
        return this.handler.obtainMessage(what, obj);
    }
}
