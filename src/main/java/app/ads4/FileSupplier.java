package app.ads4;

import java.io.File;

/** Supplies a file (FileOrProviderHolder's File kind). */
public interface FileSupplier {
    File getFile();
}
