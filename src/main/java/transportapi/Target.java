package transportapi;

/** Where events of type T are sent; TransportImpl is the one kind. */
public interface Target<T> {}
