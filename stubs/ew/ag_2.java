package ew;

/** Stand-in for the obfuscated protobuf-lite runtime (Parser). */
public interface ag_2<M> {
    M parsePartialFrom(h_2 input, n_2 extensionRegistry) throws t_2;
}
