package app.cache;

/**
 * A hash's type. Only the unknown value is defined; other numbers read as UNRECOGNIZED. Ld is the number.
 */
public enum HashType {
  UNKNOWN_HASH(0),
  UNRECOGNIZED(-1);

  private final int value;

  HashType(int value) {
    this.value = value;
  }

  public int Ld() {
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    return value;
  }

  public static HashType forNumber(int value) {
    // Only 0 maps to a value. Any other number, -1 included, gives null rather than UNRECOGNIZED.
    return value == 0 ? UNKNOWN_HASH : null;
  }
}
