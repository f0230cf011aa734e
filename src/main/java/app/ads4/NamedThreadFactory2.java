/*
 * Creates threads that all carry the one name given at construction; every ClientDefault pool
 * thread in ExecutorHolder, for example, shares that name.
 */
package app.ads4;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2 implements ThreadFactory{
	
	public final String name;

	@Override
  public final Thread newThread(Runnable runnable){
		return new Thread(runnable, this.name);
  }
	
	public NamedThreadFactory2(String name){
		this.name = name;
	}
}
