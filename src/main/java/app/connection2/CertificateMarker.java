/*
 * Declares an empty marker interface: it has no members, so implementing it adds only a type.
 */
package app.connection2;

public interface CertificateMarker {
}
