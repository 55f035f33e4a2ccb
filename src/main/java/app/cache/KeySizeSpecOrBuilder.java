/*
 * Read access to the key size, implemented by KeySizeSpec and its builder.
 */
package app.cache;

public  interface KeySizeSpecOrBuilder extends
    ew.ac_2 {

  int getKeySize();
}
