/*
 * Read access to a label's text, implemented by Label and Label.Builder.
 */
package app.cache;

public interface LabelOrBuilder extends ew.ac_2 {
    String getValue();

    ew.g_2 getValueBytes();
}
