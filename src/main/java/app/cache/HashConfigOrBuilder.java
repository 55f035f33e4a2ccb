package app.cache;

/**
 * Read-only view shared by HashConfig and its builder.
 */
public interface HashConfigOrBuilder extends ew.ac_2 {
    int getHashTypeValue();

    HashType getHashType();

    int getTagSize();

}
