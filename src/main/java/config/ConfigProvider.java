/*
 * Interface with no methods; EMPTY_SOURCE is one shared anonymous instance of it.
 */
package config;

public interface ConfigProvider {

    ConfigProvider EMPTY_SOURCE = new ConfigProvider() {
    };
}
