/*
 * BaseMap over the given map that also holds a MapWrapper, which Java serialization leaves out.
 */
package app.ads4;

import java.util.Map;

public final class MapHolder extends BaseMap {
    public final transient MapWrapper backing;

    public MapHolder(Map map, MapWrapper backing) {
        super(map);
        this.backing = backing;
    }

}
