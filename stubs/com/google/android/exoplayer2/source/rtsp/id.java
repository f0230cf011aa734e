// Stand-in for an obfuscated ExoPlayer RTSP class (ExoPlayer is not rebuilt): ConfigRunnable's default
// kind hands it a target; the stand-in runs the step the target holds, if any.
package com.google.android.exoplayer2.source.rtsp;

public class id {
    public Runnable step;

    public static void do__2(id target) {
        if (target.step != null) {
            target.step.run();
        }
    }
}
