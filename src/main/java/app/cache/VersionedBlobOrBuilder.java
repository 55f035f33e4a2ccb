/*
 * Read access to version and value, implemented by VersionedBlob and its builder.
 */
package app.cache;

public  interface VersionedBlobOrBuilder extends
    ew.ac_2 {

  int getVersion();

  ew.g_2 getValue();
}
