/*
 * Non-instantiable holder whose registerAllExtensions leaves the registry untouched.
 */
package app.cache;

public final class CacheOuterClass {
  private CacheOuterClass() {}
  public static void registerAllExtensions(
      ew.n_2 registry) {
  }
}
