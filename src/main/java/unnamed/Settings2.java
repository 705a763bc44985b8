/*
 * Holds a static qv2 cache built once from a u3 given 4, plus a debug flag that stays null until
 * assigned.
 */
package unnamed;

public abstract class Settings2 {

  public static final qv2 cache;

  public static Boolean debugEnabled;

  static {
    u3 cacheBuilder = new u3(4);
    cache = new qv2(cacheBuilder);
  }
}
