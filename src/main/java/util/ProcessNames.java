/*
 * Finds and caches the current process name by reading the first line of /proc/<pid>/cmdline. The
 * pid and the name live in static fields, so the file is read again only while no name has been
 * found. An IOException leaves the name null, so the next call retries.
 */
package util;

import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import javax.annotation.Nullable;

import app.connection2.Preconditions;

/**
 * Получение имени текущего процесса из /proc/&lt;pid&gt;/cmdline
 */
public final class ProcessNames {
    /**
     * Cached pid: 0 means not yet fetched, and getProcessName then fills it from Process.myPid.
     */
    public static int processId;
    /**
     * Stays null after a failed lookup, which makes the next call read the file again.
     */
    public static @Nullable String processName;

    public static @Nullable String getProcessName() {
        if (processName == null) {
            int processId_ = processId;
            if (processId_ == 0) {
                processId = processId_ = android.os.Process.myPid();
            }
            String name = null;
            BufferedReader r = null;
            // Only a positive pid is looked up; otherwise the name remains null.
            if (processId_ > 0) {
                try {
                    // For example, pid 1234 gives the path /proc/1234/cmdline.
                    final String procCmdFilename = "/proc/" + processId_ + "/cmdline";
                    // Disk-read checks are relaxed only while the file is opened. The previous
                    // policy is restored in finally, even if opening throws.
                    final StrictMode.ThreadPolicy savedPolicy = StrictMode.allowThreadDiskReads();
                    try {
                        r = new BufferedReader(new FileReader(procCmdFilename));
                    } finally {
                        StrictMode.setThreadPolicy(savedPolicy);
                    }
                    String line = r.readLine();
                    Preconditions.checkNotNullReference(line);
                    // trim strips leading and trailing characters up to and including space, which
                    // covers NUL padding after the name.
                    name = line.trim();
                } catch (final IOException ignored) {
                } finally {
                    // closeQuietly accepts null, which covers the case where opening the reader
                    // failed.
                    Streams.closeQuietly(r);
                }
            }
            processName = name;
        }
        return processName;
    }

}
