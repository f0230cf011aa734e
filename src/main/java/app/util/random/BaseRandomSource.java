/*
 * Implements nextInt by delegating to whatever Random the subclass returns from random().
 */
package app.util.random;

import java.util.Random;

public abstract class BaseRandomSource extends RandomSource {

    @Override
    public final int nextInt() {
        return random().nextInt();
    }

    public abstract Random random();
}
