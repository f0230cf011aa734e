/*
 * Applicator that hands the MediaFormat2 given at construction to onFormat of each ParserVisitor
 * it is applied to; the snapshot and event time arguments are not stored.
 */
package app.ads4;

public final class FormatConsumer implements Applicator {
   public final MediaFormat2 format;

   public FormatConsumer(TrackSnapshot snapshot, MediaFormat2 format, EventTimeInfo eventTime) {
      this.format = format;
   }

   @Override
   public final void accept(Object obj) {
      ParserVisitor visitor = (ParserVisitor)obj;
      visitor.onFormat(this.format);
   }
}
