/*
 * Applicator holding two objects; accept casts its argument to ParserVisitor, so a non-null
 * argument of another type throws ClassCastException.
 */
package app.ads4;

public final class ObjectPair implements Applicator {
  public final Object first;
  public final Object second;

  public ObjectPair(Object first, Object second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public final void accept(Object value) {
    ParserVisitor visitor = (ParserVisitor) value;
  }
}
