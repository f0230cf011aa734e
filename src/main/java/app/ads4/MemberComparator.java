package app.ads4;

import java.util.Comparator;

public final class MemberComparator implements Comparator {
    public static final MemberComparator INSTANCE = new MemberComparator();

    @Override
    public final int compare(Object left, Object right) {
        MemberInfo h = (MemberInfo) left;
        MemberInfo h1 = (MemberInfo) right;
        ComparisonChain chain =
                ComparisonChain.START
                        .compare(h.packageName, h1.packageName)
                        .compareFalseFirst(h.isStrictFp, h1.isStrictFp)
                        .compare(true, true)
                        .compare(h.isDefault, h1.isDefault)
                        .compare(h.isFinal, h1.isFinal);
        Integer integer = h.index;
        Integer integer1 = h1.index;
        NaturalOrdering.INSTANCE.getClass();
        chain =
                chain
                        .compare(integer, integer1, ReverseOrdering.INSTANCE)
                        .compare(h.isInterface, h1.isInterface)
                        .compare(h.isProtected, h1.isProtected);
        boolean isInterface = h.isInterface;
        if (isInterface && h.isProtected) {
            chain = chain.compareFalseFirst(h.isTransient, h1.isTransient);
        }
        return chain.result();
    }

}
