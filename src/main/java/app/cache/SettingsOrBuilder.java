package app.cache;

/**
 * Shared read view of Settings and its Builder; string fields can be read as text or as UTF-8
 * bytes.
 */
public interface SettingsOrBuilder extends ew.MessageLiteOrBuilder {
    String getLabel();

    ew.ByteString getLabelBytes();

    String getDescription();

    ew.ByteString getDescriptionBytes();

    int getCount();

    boolean getEnabled();

    String getTag();

    ew.ByteString getTagBytes();
}
