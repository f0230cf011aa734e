package app.measurement3;

/**
 * Base class for {@link ByteString2} implementations.
 */
public abstract class BaseByteString extends ByteString2 {
}
