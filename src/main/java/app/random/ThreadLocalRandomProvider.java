/*
 * Supplies the calling thread's ThreadLocalRandom as the Random, so each thread draws from its own
 * generator.
 */
package app.random;

import app.util.random.BaseRandomSource;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomProvider extends BaseRandomSource {

    @Override
    public final Random random() {
        ThreadLocalRandom r = ThreadLocalRandom.current();
        return r;
    }
}
