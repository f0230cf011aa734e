/*
 * Groups an owner with its base, output and temporary files, all fixed at construction; data is
 * left null by the constructor and may be assigned later.
 */
package app.ads4;

import androidx.annotation.NonNull;

import java.io.File;

public final class FileGroup {
    public final File outFile;
    public final File tempFile;
    public final ModuleDescriptor owner;
    public byte[] data;
    public final File baseFile;

    public FileGroup(@NonNull ModuleDescriptor owner, @NonNull File baseFile, @NonNull File outFile, @NonNull File tempFile) {
        this.owner = owner;
        this.baseFile = baseFile;
        this.tempFile = tempFile;
        this.outFile = outFile;
    }
}
