/*
 * Read-only field view that KeyParams and KeyParamsBuilder both implement.
 */
package app.cache;

public interface KeyParamsOrBuilder extends ew.ac_2 {
    boolean hasHashConfig();

    HashConfig getHashConfig();

    int getKeySize();

}
