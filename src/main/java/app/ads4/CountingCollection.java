package app.ads4;

import java.util.Collection;
import java.util.Set;

/** Guava's Multiset: a collection that may hold an element several times. */
public interface CountingCollection extends Collection {
    /** The distinct elements. */
    Set zza();
}
