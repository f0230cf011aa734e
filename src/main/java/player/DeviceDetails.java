package player;

/** The playback device's details (an event argument). */
public final class DeviceDetails {
}
