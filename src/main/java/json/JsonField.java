package json;

// Inert field label: every value is a hidden string, so Gson keeps the Java field names.
public @interface JsonField {
    /**
     * Carries no Retention, so it defaults to CLASS and reflection never sees it.
     */
    String value();
}
