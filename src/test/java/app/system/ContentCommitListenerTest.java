/*
 * Commits image content through a ContentCommitListener bound to a view. The listener must report
 * false while the view has no content receiver, and true once a receiver for image types is set,
 * which then gets the committed URI.
 */
package app.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContentCommitListenerTest {
    @Test
    public void committedContentGoesToTheViewsReceiver() {
        View view = new View(ApplicationProvider.getApplicationContext());
        Uri uri = Uri.parse("content://example/image/1");
        // The content has a PNG description and a null link URI.
        InputContentInfoCompat content = new InputContentInfoCompat(uri, new ClipDescription("image", new String[] {"image/png"}), null);
        ContentCommitListener listener = new ContentCommitListener(view);
        // No receiver: nothing consumes the content.
        assertFalse(listener.onCommitContent(content, 0, null));

        List<Uri> received = new ArrayList<>();
        ViewCompat.setOnReceiveContentListener(view, new String[] {"image/*"}, (v, payload) -> {
            received.add(payload.getClip().getItemAt(0).getUri());
            return null;
        });
        // The same commit now succeeds and delivers the URI once.
        assertTrue(listener.onCommitContent(content, 0, null));
        assertEquals(List.of(uri), received);
    }
}
