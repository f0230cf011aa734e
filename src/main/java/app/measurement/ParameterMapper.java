/*
 * Single-method contract that turns a key and its value into a string.
 */
package app.measurement;

public interface ParameterMapper {

    String transform(String key, String value);
}
