/*
 * Creates threads through the default factory and renames them "gads-1", "gads-2" and so on, one
 * number per thread.
 */
package app.ads4;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class GadsThreadFactory implements ThreadFactory {
  public final ThreadFactory delegate = Executors.defaultThreadFactory();
  
  /**
   * An atomic counter keeps the numbers distinct when several callers create threads at the same
   * time.
   */
  public final AtomicInteger threadCounter = new AtomicInteger(1);
  
  @Override
  public final Thread newThread(Runnable paramRunnable) {
    Thread thread = this.delegate.newThread(paramRunnable);
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("gads-");
    stringBuilder.append(this.threadCounter.getAndIncrement());
    thread.setName(stringBuilder.toString());
    return thread;
  }
}
