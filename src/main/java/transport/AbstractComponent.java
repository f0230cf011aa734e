package transport;

/** The base of the transport runtime's dependency component. */
public abstract class AbstractComponent {}
