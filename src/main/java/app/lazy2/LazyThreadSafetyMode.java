/*
 * Three constants, SYNCHRONIZED, PUBLICATION and NONE, for how lazy initialization is guarded.
 */
package app.lazy2;

public enum LazyThreadSafetyMode {
    SYNCHRONIZED, PUBLICATION, NONE;
    LazyThreadSafetyMode() {}
}
