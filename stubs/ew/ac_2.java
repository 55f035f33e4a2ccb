package ew;

/** Stand-in for the obfuscated protobuf-lite runtime (MessageLiteOrBuilder). */
public interface ac_2 {
}
