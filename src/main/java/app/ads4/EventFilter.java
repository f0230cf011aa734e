package app.ads4;

import java.util.Map;

/**
 * The CSI report parameter filter: it adds its parameters into a report's parameter map in place.
 * LegacyAdapter registers its base parameter map with it. Nothing in the code builds one, and the
 * parameters it adds are not shown, so only the call the code makes is declared.
 */
public interface EventFilter {
    void register(Map params);
}
