package app.cache;

public final class Defaults {
    private Defaults() {
    }

    // Intentionally empty: nothing is added to the registry.
    public static void applyDefaults(ew.n_2 registry) {
    }
}
