/*
 * Turns an event into a string by converting it to a map, filtering the map and encoding it. On
 * success, that string is posted to a background executor. onSuccess goes through describe, so
 * both produce the same encoding.
 */
package app.ads4;

import java.util.HashMap;

public final class ResultPoster implements ResultCallback2 {
  public final ExecutorCallbackPair executor;
  public final EventEncoder resultParser;
  public final EventFilter resultFactory;

  public ResultPoster(ExecutorCallbackPair executor, EventEncoder resultParser, EventFilter
      resultFactory) {
    this.executor = executor;
    this.resultParser = resultParser;
    this.resultFactory = resultFactory;
  }

  @Override
  public final String describe(EventData2 event) {
    EventEncoder resultParser = this.resultParser;
    HashMap map = event.toMap();
    // The filter's return value is ignored; only changes it makes to the map in place reach the
    // encoder.
    this.resultFactory.filter(map);
    return resultParser.encode(map);
  }

  @Override
  public final void onSuccess(EventData2 event) {
    ExecutorCallbackPair executor = this.executor;
    String description = this.describe(event);
    // Encoding runs on the calling thread; only the dispatch of the finished string runs on the
    // background executor.
    executor.backgroundExecutor.execute(new DispatchRunnable5(3, executor, description));
  }
}
