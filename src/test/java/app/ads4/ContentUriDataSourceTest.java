package app.ads4;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Opening a URI through the content resolver and reading its bytes. */
@RunWith(RobolectricTestRunner.class)
public class ContentUriDataSourceTest {
    @Test
    public void aFileUriOpensReadOnlyAndReads() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getCacheDir(), "data.bin");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] {1, 2, 3, 4, 5});
        }
        ContentUriDataSource source = new ContentUriDataSource(context);

        assertEquals(3, source.open(new DataSpec(Uri.fromFile(file), 2, 2, -1)));
        byte[] buffer = new byte[3];
        assertEquals(3, source.read(0, 3, buffer));
        assertArrayEquals(new byte[] {3, 4, 5}, buffer);
    }
}
