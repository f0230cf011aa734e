/*
 * Empty type; the controller only checks whether any are registered.
 */
package app.heartbeat;

public interface HeartBeatDependency {}
