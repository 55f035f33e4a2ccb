/*
 * Read access to the key size, shared by KeySizeFormat and its builder.
 */
package app.cache;

public  interface KeySizeFormatOrBuilder extends
    ew.ac_2 {

  int getKeySize();
}
