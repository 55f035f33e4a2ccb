/*
 * Declares read access to an int version and an ew.g_2 value.
 */
package app.cache;

public  interface VersionedSecretOrBuilder extends
    ew.ac_2 {

  int getVersion();

  ew.g_2 getValue();
}
