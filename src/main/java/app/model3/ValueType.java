package app.model3;

/** A value held by this package: a marker its value classes share. */
public interface ValueType {
}
