/*
 * Read access to version and label, implemented by VersionInfo and its Builder.
 */
package app.cache;

public interface VersionInfoOrBuilder extends ew.ac_2 {
    boolean hasLabel();

    Label getLabel();

    int getVersion();
}
