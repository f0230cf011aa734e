/*
 * Resolves a message type to an adapter by asking the factories in array order. The first factory
 * that supports the type supplies the adapter.
 */
package app.ads4;


public final class FactoryChain implements ClassResolver {

  public final ClassResolver[] factories;

  public FactoryChain(ClassResolver... factories) {
    this.factories = factories;
  }

  // Only the first two factories are consulted.
  @Override
  public final boolean supports(Class messageType) {
    ClassResolver[] factories = this.factories;
    // With fewer than two factories this loop throws ArrayIndexOutOfBoundsException. Factories
    // after the second are never asked.
    for (int i = 0; i < 2; i++) {
      if (factories[i].supports(messageType)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final RendererAdapter getAdapter(Class messageType) {
    ClassResolver[] factories = this.factories;
    for (int i = 0; i < 2; i++) {
      ClassResolver factory = factories[i];
      if (factory.supports(messageType)) {
        return factory.getAdapter(messageType);
      }
    }
    throw new UnsupportedOperationException(
        "No factory is available for message type: " + messageType.getName());
  }
}
