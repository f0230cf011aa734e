package app.ads4;

/** The identifier of a key object, named by a KeyTypeId. */
public interface ObjectIdentifier {
}
