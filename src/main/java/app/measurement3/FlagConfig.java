/*
 * Marker interface that adds no members to ConfigBase.
 */
package app.measurement3;

public interface FlagConfig extends ConfigBase {
}
