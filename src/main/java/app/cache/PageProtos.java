/*
 * Provides an extension-registration hook that adds nothing to the registry.
 */
package app.cache;

public final class PageProtos {
  private PageProtos() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
