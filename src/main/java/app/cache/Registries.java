/*
 * Provides an extension registration hook that adds nothing to the given registry.
 */
package app.cache;

public final class Registries {
  private Registries() {}
  public static void registerAllExtensions(
      ew.n_2 registry) {
  }
}
