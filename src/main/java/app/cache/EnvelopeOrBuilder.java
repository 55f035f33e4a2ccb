/*
 * Read-only field view that Envelope and EnvelopeBuilder both implement.
 */
package app.cache;

public interface EnvelopeOrBuilder extends ew.ac_2 {
    boolean hasHashConfig();

    ew.g_2 getValue();

    HashConfig getHashConfig();

    int getVersion();

}
