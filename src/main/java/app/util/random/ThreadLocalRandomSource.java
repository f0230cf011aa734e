/*
 * Supplies BaseRandomSource with the calling thread's Random from the thread-local, so each thread
 * draws from its own instance.
 */
package app.util.random;

import java.util.Random;

public final class ThreadLocalRandomSource extends BaseRandomSource {
    public final RandomThreadLocal threadLocal = new RandomThreadLocal();

    @Override
    public final Random random() {
        Object random = this.threadLocal.get();
        return (Random) random;
    }
}
