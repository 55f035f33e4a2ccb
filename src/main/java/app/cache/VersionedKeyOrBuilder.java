/*
 * Read access to version and value, implemented by VersionedKey and its builder.
 */
package app.cache;

public  interface VersionedKeyOrBuilder extends
    ew.ac_2 {

  int getVersion();

  ew.g_2 getValue();
}
