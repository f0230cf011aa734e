/*
 * Callback contract that receives a new ConfigSet, plus a deprecated variant taking a raw list.
 */
package config;

import com.google.common.collect.ImmutableList;

public interface ConfigListener {
    void onConfigChanged(ConfigSet config);

    @Deprecated
    void onLegacyConfig(ImmutableList entries);
}
