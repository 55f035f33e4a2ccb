package ads;

/** What a shown ad reports back. */
public interface AdCallback {
}
