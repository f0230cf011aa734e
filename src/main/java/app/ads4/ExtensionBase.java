package app.ads4;

/** Base of a message extension; its one subclass adds nothing to it. */
public abstract class ExtensionBase {
}
