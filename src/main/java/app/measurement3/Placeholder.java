/*
 * Empty final class with no members or behaviour.
 */
package app.measurement3;

public final class Placeholder {
}
