package ranges;

import java.util.NoSuchElementException;

import iteration.PendingTaskHolder;

/**
 * An iterator over a progression of values of type `Int`.
 *
 * @property step the number by which the value is incremented on each step.
 */
public final class IntProgressionIterator extends PendingTaskHolder {

    public final int step;

    public final int last;

    public boolean hasRemaining;

    public int next;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;

        // The progression is empty when the step points away from last, for example first 5, last
        // 1, step 1.
        if (step > 0 ? first > last : first < last) {
            hasRemaining = false;
        } else {
            hasRemaining = true;
        }

        // When empty, next is set to last, so the first nextInt takes the last branch and throws.
        next = hasRemaining ? first : last;
    }

    @Override
    public final boolean hasNext() {
        return hasRemaining;
    }

    @Override
    public final int nextInt() {
        int value = next;
        // Iteration stops only on an exact match with last; for example, first 1, last 7, step 3
        // yields 1, 4, 7.
        if (value == last) {
            if (!hasRemaining) {
                throw new NoSuchElementException();
            }
            hasRemaining = false;
        } else {
            next += step;
        }
        return value;
    }

}
