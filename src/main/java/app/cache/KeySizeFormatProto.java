/*
 * Static holder whose registerAllExtensions leaves the given registry untouched.
 */
package app.cache;

public final class KeySizeFormatProto {
  private KeySizeFormatProto() {}
  public static void registerAllExtensions(
      ew.n_2 registry) {
  }
}
