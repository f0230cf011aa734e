/*
 * Callback interface with one method per parser event. Most methods take the event's node;
 * onConst, onClass and onNative also take extra values, and handleEvent takes none.
 */
package app.ads4;

import java.io.IOException;

public interface ParserVisitor {
  void onCatch(CatchNode node);

  void onIf(int node);

  void onWhile(int node);

  void onElse(int node);

  void onFormat(MediaFormat2 node);

  void onPublic(MediaFormat2 node);

  void onConst(TrackSnapshot node, TimeWindow decl);

  void onTry(IOException node);

  void onClass(PlaybackHost node, LongPairs form);

  void onGoto(ViewportSpec node);

  void onNative(TrackSnapshot node, int operation, long operand);

  void handleEvent();

  void onBreak(CodedException node);
}
