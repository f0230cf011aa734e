/*
 * Pairs primary key parameters with a zk2 value. getPrimary and getPrimarySource both return the
 * same primary object under two base types, and getSecondary returns the zk2.
 */
package app.ads4;

public final class SourcePair extends AbstractSourcePair
{
      public final PrimaryKeyParameters primary;
      public final zk2 secondary;

      public SourcePair(PrimaryKeyParameters primary, zk2 secondary) {
          this.primary = primary;
          this.secondary = secondary;
      }

      @Override
      public final AdapterBase getPrimary() {
          return this.primary;
      }

      @Override
      public final zk2 getSecondary() {
          return this.secondary;
      }

      @Override
      public final KeyParameters getPrimarySource() {
          return this.primary;
      }
}
