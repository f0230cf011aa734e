/*
 * A final IOException subtype that adds no fields, methods or constructors of its own.
 */
package app.ads4;

import java.io.IOException;

public final class AdIOException extends IOException {
}
