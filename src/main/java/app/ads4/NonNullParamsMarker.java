/*
 * Empty interface whose annotation makes its method parameters non-null by default.
 */
package app.ads4;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface NonNullParamsMarker {
}
