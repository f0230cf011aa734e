/*
 * Empty final class that holds no constants, fields or methods.
 */
package app.connection2;

public final class ClientConstants {
}
