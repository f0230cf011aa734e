package app.measurement3;

/**
 * The type of Settings2's resolver field; nothing reads or sets its content.
 */
public final class SettingsResolver {
}
