package app.system;

import ApiNotifier.Mapper;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

/**
 * Serves both as a commit-content listener and as a mapper factory. The two roles share no state.
 */
public final class ContentCommitListener implements InputConnectionCompat.OnCommitContentListener, Mapper.MapperFactory
{
    /**
     * Stored as Object and cast to View on every commit, so a non-View target fails only when
     * content arrives.
     */
    public final Object view;

    public ContentCommitListener(Object arg1)
    {
        super();
        this.view = arg1;
    }

    /**
     * Throws ClassCastException unless the argument is a tasks.TaskRunner.
     */
    @Override
    public final void invoke(Object instance)
    {
        ((tasks.TaskRunner) instance).dispatch();
    }

    @Override
    public final boolean onCommitContent(InputContentInfoCompat compat, int flags, Bundle bundle)
    {
        // The return value tells the input method whether the content was consumed.
        return InputConnectionCompat.do__2((View) this.view, compat, flags, bundle);
    }
}
