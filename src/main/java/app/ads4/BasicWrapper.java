/*
 * Multimap values iterator with no behaviour beyond its superclass, built over the given multimap.
 */
package app.ads4;

public final class BasicWrapper extends MultimapValuesIterator {
    public BasicWrapper(Multimap multimap) {
        super(multimap);
    }
}
