/*
 * Adds no members; all behaviour comes from Utf8Validator.
 */
package app.measurement3;

public final class LiteExtensionMarker extends Utf8Validator {
}
