/*
 * Builds a HeartBeatController from components looked up in the container that create receives.
 */
package app.heartbeat;

import android.content.Context;

import java.util.concurrent.Executor;

import app.lazy.ComponentContainer;
import app.lazy.ComponentFactoryHolder;
import app.lazy.ComponentRegistrar;
import core.Clock;
import useragent.UserAgentPublisher;

public final class HeartBeatRegistrar implements ComponentRegistrar {

  public final ComponentFactoryHolder container;

  public HeartBeatRegistrar(ComponentFactoryHolder container) {
    this.container = container;
  }

  @Override
  public Object create(ComponentContainer componentContainer) {
      Context context = componentContainer.get(Context.class);
      String name = componentContainer.get(Clock.class).getName();
      return new HeartBeatController(
        context,
        name,
        componentContainer.setOf(HeartBeatDependency.class),
        componentContainer.getProvider(UserAgentPublisher.class),
          (Executor) componentContainer.getInstance(container));
  }
}
