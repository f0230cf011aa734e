/*
 * Joins three listener interfaces into one type and adds no members of its own.
 */
package app.ads4;

public interface AdComponent extends PlayerEventListener, SourceEventHandler, SessionEventListener {
}
