/*
 * Concrete subclass of ExtensionBase that adds no members of its own.
 */
package app.ads4;

public final class ProtoLiteExtension extends ExtensionBase {
}
