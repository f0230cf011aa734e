package app.measurement3;

/**
 * The type of Settings2's resolver field; nothing in the first commit reads or sets its content.
 */
public final class SettingsResolver {
}
