/*
 * Supplies a component on demand: each get() wraps the holder and host in a new ScopedContainer
 * and passes it to the holder's factory, so every call runs create again.
 */
package app.lazy;

import callbacks.Supplier;

public final class LazyProvider implements Supplier {
  public final ComponentHost factory;
  public final ComponentEntry holder;

  public LazyProvider(ComponentHost factory, ComponentEntry holder) {
    this.factory = factory;
    this.holder = holder;
  }

  @Override
  public final Object get() {
    ComponentHost factory = this.factory;
    ComponentEntry holder = this.holder;
    return holder.componentFactory.create(new ScopedContainer(holder, factory));
  }
}
