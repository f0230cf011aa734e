/*
 * A media source that can also expose its response headers as a map.
 */
package app.ads4;

import java.util.Map;

public interface HeaderMapSource extends MediaSource {

    Map getHeaders();

}
