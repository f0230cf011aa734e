/*
 * Single-method source of an AdConfig2, so callers can fetch a config without knowing how it is
 * produced.
 */
package app.ads4;

public interface ConfigProvider2 {
    AdConfig2 getConfig();
}
