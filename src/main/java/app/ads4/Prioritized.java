/*
 * Comparable item that reports a priority, the payload it carries and whether it is still valid.
 */
package app.ads4;

public interface Prioritized extends Comparable
{
	int getPriority();

	Payload getPayload();

	boolean isValid();
}
