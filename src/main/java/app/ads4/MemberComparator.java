/*
 * Orders MemberInfo records with a chained comparison in which the first differing key decides.
 * Keys are compared in this order: packageName as ints, then several booleans, then index in
 * reverse order, then isInterface and isProtected. isTransient is compared only when the left
 * record is both an interface and protected.
 */
package app.ads4;

import java.util.Comparator;

public final class MemberComparator implements Comparator {
    public static final MemberComparator INSTANCE = new MemberComparator();

    @Override
    public final int compare(Object left, Object right) {
        MemberInfo h = (MemberInfo) left;
        MemberInfo h1 = (MemberInfo) right;
        CompareStep chain =
                CompareStep.START
                        .compareInts(h.packageName, h1.packageName)
                        .compareBooleans(h.isStrictFp, h1.isStrictFp)
                        .compareBooleans(true, true)
                        .compareBooleans(h.isDefault, h1.isDefault)
                        .compareBooleans(h.isFinal, h1.isFinal);
        Integer integer = h.index;
        Integer integer1 = h1.index;
        NaturalOrdering.INSTANCE.getClass();
        chain =
                chain
                        .compareWith(integer, integer1, ReverseOrdering.INSTANCE)
                        .compareBooleans(h.isInterface, h1.isInterface)
                        .compareBooleans(h.isProtected, h1.isProtected);
        // Only the left record's flags are tested here. When the earlier steps found no
        // difference, both records already share isInterface and isProtected, so the test gives
        // the same answer for either side.
        boolean isInterface = h.isInterface;
        if (isInterface && h.isProtected) {
            chain = chain.compareBooleans(h.isTransient, h1.isTransient);
        }
        return chain.getCount();
    }

}
