/*
 * Thread factory that names each thread "AdWorker(prefix) #n", with n counting from 1 across every
 * thread this factory creates.
 */
package app.ads4;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
        public final String prefix;

        public final AtomicInteger threadCounter;

        public NamedThreadFactory(String str) {
            this.prefix = str;
            this.threadCounter = new AtomicInteger(1);
        }

        @Override
        public final Thread newThread(Runnable runnable) {
            StringBuilder t = new StringBuilder("AdWorker(");
            t.append(prefix);
            t.append(") #");
            // getAndIncrement keeps the numbers unique even when threads are created concurrently.
            // For example, the first two threads get #1 and #2.
            t.append(threadCounter.getAndIncrement());

            return new Thread(runnable, t.toString());
        }
}
