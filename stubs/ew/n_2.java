package ew;

/** Stand-in for the obfuscated protobuf-lite runtime (ExtensionRegistryLite); the ew messages have no extensions. */
public class n_2 {
    private static final n_2 EMPTY = new n_2();

    public static n_2 getEmptyRegistry() {
        return EMPTY;
    }
}
