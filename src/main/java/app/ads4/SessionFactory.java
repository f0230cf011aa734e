/*
 * Turns a Request into a NetworkResponse, throwing OperationException on failure.
 */
package app.ads4;

public interface SessionFactory
{
    NetworkResponse createSession(final Request request) throws OperationException;
}
