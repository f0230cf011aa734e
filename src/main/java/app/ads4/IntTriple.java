/*
 * Holds three ints set once by the constructor in argument order: a becomes firstValue, b
 * secondValue and c thirdValue.
 */
package app.ads4;

/**
 * Simple immutable container for three ints.
 */
public final class IntTriple {

    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;

    public IntTriple(int a, int b, int c) {
        this.firstValue = a;
        this.secondValue = b;
        this.thirdValue = c;
    }
}
