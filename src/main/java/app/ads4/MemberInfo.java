package app.ads4;

/**
 * One entry MemberComparator orders: an int key compared first, the flags compared false-first, and
 * an index compared in reverse natural order.
 */
public final class MemberInfo {
    public int packageName;
    public boolean isStrictFp;
    public boolean isDefault;
    public boolean isFinal;
    public Integer index;
    public boolean isInterface;
    public boolean isProtected;
    public boolean isTransient;
}
