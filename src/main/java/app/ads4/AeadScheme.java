package app.ads4;

/** The AEAD parameters a ModularCounter runs with. */
public interface AeadScheme {
}
