package app.ads4;

import extractor.PlaybackPosition;

/** Takes an extractor's tracks (resolveSize: the output of track id of the type), its seek map, and the end of its tracks (release). */
public interface RenderScheduler {

    /**
     * Single shared instance, created once when the interface is initialized.
     */
    public static final EmptyPlaceholder emptyInstance = new EmptyPlaceholder();

    Output resolveSize(int id, int type);

    void submit(PlaybackPosition seekMap);

    void release();
}
