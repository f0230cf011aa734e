package util.sequence;

import app.func.BiFunction;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The iterator of a BuilderSequence: its block runs as a coroutine that is resumed each time a
 * value is wanted; yield hands a value out and suspends the block until the next one is asked for.
 * The iterator is also the block's completion: when the block returns, iteration ends.
 */
public final class BuilderIterator<T> implements Iterator<T>, Continuation<Unit> {
    private static final int NOT_READY = 0;
    private static final int READY = 1;
    private static final int DONE = 2;
    private static final int RUNNING = 3;

    private int state = NOT_READY;
    private T nextValue;
    /** Resumes the block after the last value it yielded; null once it has finished. */
    public Continuation<Unit> nextStep;

    /** The step that starts the block on receiver, with completion as its continuation. */
    public static Continuation<Unit> create(Object receiver, Continuation<Object> completion, BiFunction block) {
        return new Continuation<Unit>() {
            @Override
            public CoroutineContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                ResultKt.throwOnFailure(result);
                Object outcome = block.invoke(receiver, completion);
                if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    completion.resumeWith(outcome);
                }
            }
        };
    }

    /** Hands the value out and suspends the block; next resumes it through step. */
    public Object yield(T value, Continuation<Unit> step) {
        this.nextValue = value;
        this.state = READY;
        this.nextStep = step;
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    @Override
    public boolean hasNext() {
        while (true) {
            switch (this.state) {
                case READY:
                    return true;
                case DONE:
                    return false;
                case RUNNING:
                    throw new IllegalStateException("Iterator is used from inside its own block");
                default:
                    this.state = RUNNING;
                    Continuation<Unit> step = this.nextStep;
                    this.nextStep = null;
                    step.resumeWith(Unit.INSTANCE);
            }
        }
    }

    @Override
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.state = NOT_READY;
        T value = this.nextValue;
        this.nextValue = null;
        return value;
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    /** The block has returned (or failed, which is rethrown here). */
    @Override
    public void resumeWith(Object result) {
        ResultKt.throwOnFailure(result);
        this.state = DONE;
    }
}
