package app.ads4;

import java.util.List;

/** Guava's Predicates.and: true when every component predicate is, checked in order. */
public final class CombinedPredicate implements Matcher2 {
    private final List<Matcher2> components;

    public CombinedPredicate(List<Matcher2> components) {
        this.components = components;
    }

    @Override
    public boolean apply(Object obj) {
        for (int i = 0; i < components.size(); i++) {
            if (!components.get(i).apply(obj)) {
                return false;
            }
        }
        return true;
    }
}
