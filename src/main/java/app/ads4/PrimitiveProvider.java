package app.ads4;

/** The primitive a KeyManager gives for a primitive class. */
public interface PrimitiveProvider {
}
