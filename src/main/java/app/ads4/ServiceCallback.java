/*
 * Callback contract: set up with timeline, scheduler and track info, receive events by id with
 * byte data whose parsing may fail, then release.
 */
package app.ads4;

public abstract interface ServiceCallback {
  public abstract void handleConnection(
      SampleTimeline sampleTimeline,
      RenderScheduler renderScheduler,
      TrackInfo trackInfo);

  public abstract void handleEvent(
      int id,
      ByteReader data
    ) throws ParserException2;

  public abstract void release();
}
