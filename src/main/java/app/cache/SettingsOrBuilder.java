/*
 * Read-only getters that both Settings and its Builder provide for the five fields.
 */
package app.cache;

public interface SettingsOrBuilder extends ew.ac_2 {
    String getLabel();

    ew.g_2 getLabelBytes();

    String getDescription();

    ew.g_2 getDescriptionBytes();

    int getCount();

    boolean getEnabled();

    String getTag();

    ew.g_2 getTagBytes();
}
