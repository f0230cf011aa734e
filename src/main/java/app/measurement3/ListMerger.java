/*
 * Strategy for clearing and merging a list field addressed by raw offset, with two shared
 * implementations.
 */
package app.measurement3;

public abstract class ListMerger {
    public static final AppendListMerger appendMerger = new AppendListMerger();
    public static final RepeatedListMerger mergeMerger = new RepeatedListMerger();

    public abstract void clearField(long offset, Object message);

    public abstract void mergeField(long offset, Object mine, Object theirs);
}
