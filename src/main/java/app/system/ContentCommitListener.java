/*
 * Passes content committed by an input method on to a view's receive-content handling, and also
 * acts as a MapperFactory that runs dispatch on a tasks.TaskRunner. onCommitContent first requests
 * read permission when the flags ask for it, then wraps the content URI and description in a
 * ClipData. It builds a ContentInfoCompat marked as coming from the input method, with the link
 * URI and extras, and hands it to ViewCompat.performReceiveContent.
 */
package app.system;

import ApiNotifier.Mapper;

import android.content.ClipData;
import android.os.Build;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

public final class ContentCommitListener implements InputConnectionCompat.OnCommitContentListener, Mapper.MapperFactory
{
    /**
     * Held as Object and cast to View only when content arrives, so a non-View target throws
     * ClassCastException at that point.
     */
    public final Object view;

    public ContentCommitListener(Object arg1)
    {
        super();
        this.view = arg1;
    }

    @Override
    public final void invoke(Object instance)
    {
        ((tasks.TaskRunner) instance).dispatch();
    }

    @Override
    public final boolean onCommitContent(InputContentInfoCompat compat, int flags, Bundle bundle)
    {
        // The return value tells the input method whether the content was consumed.
        // Hands the content to the view's receive-content listener; true when it was consumed.
        if (Build.VERSION.SDK_INT >= 25 && (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            // A failed permission request rejects the commit, so the view never receives a URI it
            // cannot read.
            try {
                compat.requestPermission();
            } catch (Exception e) {
                return false;
            }
        }
        // The ClipData carries a single item holding only the content URI, described by the
        // input's own description.
        ClipData clip = new ClipData(compat.getDescription(), new ClipData.Item(compat.getContentUri()));
        ContentInfoCompat payload = new ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD)
                .setLinkUri(compat.getLinkUri()).setExtras(bundle).build();
        return ViewCompat.performReceiveContent((View) this.view, payload) == null;
    }
}
