package app.ads4;

/**
 * Four trigger kinds, with UNKNOWN first in declaration and ordinal order.
 */
public enum TriggerType {
    UNKNOWN,
    API,
    GESTURE,
    DEBUG_MENU;

    TriggerType() {
    }
}
