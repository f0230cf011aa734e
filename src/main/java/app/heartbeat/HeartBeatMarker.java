/*
 * Empty interface with no methods, implemented by HeartBeatController.
 */
package app.heartbeat;

public interface HeartBeatMarker {}
