/*
 * Exposes the libcore.io.Memory class, which the static initializer also refers to; VERSION is
 * always 0.
 */
package app.ads4;

import libcore.io.Memory;

public final class MemoryHolder {
  public static final int VERSION;

  static {
    VERSION = 0;
    Class<Memory> memoryClass = Memory.class;
  }

  public static Class<?> memoryClass() {
    return Memory.class;
  }
}
