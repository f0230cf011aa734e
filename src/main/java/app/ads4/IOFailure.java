/*
 * IOException subtype with no members of its own, so callers can catch this failure separately.
 */
package app.ads4;

import java.io.IOException;

public final class IOFailure extends IOException {}
