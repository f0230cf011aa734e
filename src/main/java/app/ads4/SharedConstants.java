/*
 * Holds one static KeyParameters built with its no-argument constructor.
 */
package app.ads4;

public interface SharedConstants
{
    final static KeyParameters DEFAULTS = new KeyParameters();
}
