/*
 * Lists three gesture values, NONE, SHAKE and FLICK, which carry no extra data.
 */
package app.ads4;

public enum GestureType {
    NONE,

    SHAKE,

    FLICK,
}
