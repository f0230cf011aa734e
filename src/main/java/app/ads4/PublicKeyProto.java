package app.ads4;

/** A type KeysetManagerImpl is marked with; no member of it is called anywhere. */
public interface PublicKeyProto {
}
