/*
 * Checked exception with no message, cause or other state.
 */
package app.ads4;

public final class ProviderException extends Exception {
}
