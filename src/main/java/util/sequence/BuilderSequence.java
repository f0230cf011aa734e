/*
 * Sequence whose elements come from a suspending builder block; each iterator() call makes a new
 * BuilderIterator, so the block runs again from its start.
 */
package util.sequence;

import app.func.BiFunction;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import kotlin.coroutines.Continuation;

public final class BuilderSequence implements Sequence<Object> {

    public final BiFunction block;

    public BuilderSequence(BiFunction block) {
        this.block = block;
    }

    @Override
    public final Iterator<Object> iterator() {
        BiFunction iDoBuild = this.block;
        Intrinsics.checkNotNull(iDoBuild, "block");
        BuilderIterator iteratorObj = new BuilderIterator<>();
        // The iterator serves as both the receiver and the completion continuation of the block's
        // first step.
        iteratorObj.nextStep = BuilderIterator.create(iteratorObj, (Continuation) iteratorObj, iDoBuild);
        return iteratorObj;
    }

}
