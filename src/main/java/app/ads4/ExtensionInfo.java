package app.ads4;

/** An extension field as an ExtensionCache holds it, under its containing message and field number. */
public final class ExtensionInfo {
}
