/*
 * Abstract base for suspending work: collectItems consumes an iterator of items and bind works on
 * a view, each taking a coroutine continuation.
 */
package util.sequence;

import android.view.View;

import app.lazy2.Unit;

import java.util.Iterator;

public abstract class ViewSequenceAdapter<T> {
    public abstract Object collectItems(Iterator<? extends T> it, kotlin.coroutines.Continuation<? super Unit> continuation);

    public abstract void bind(View view, kotlin.coroutines.Continuation continuation);
}
