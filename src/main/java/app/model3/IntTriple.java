/*
 * A value with three integers, where the first two can be changed after construction and the third
 * cannot.
 */
package app.model3;

public final class IntTriple implements ValueType {
    public int first;
    public int second;
    public final int third;

    public IntTriple(int i, int i2, int i3) {
        this.first = i;
        this.second = i2;
        this.third = i3;
    }
}
