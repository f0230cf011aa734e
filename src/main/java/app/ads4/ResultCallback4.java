/*
 * Callback that receives a playback listener together with a timeline holder.
 */
package app.ads4;

public interface ResultCallback4 {
    void onResult(PlaybackListener playbackListener, ContextHolder3 timeline);
}
