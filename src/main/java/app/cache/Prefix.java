package app.cache;

/**
 * An item's prefix. Only the unknown value is defined; other numbers read as UNRECOGNIZED. Ld is the number.
 */
public enum Prefix {
  UNKNOWN_PREFIX(0),
  UNRECOGNIZED(-1);

  private final int value;

  Prefix(int value) {
    this.value = value;
  }

  public int Ld() {
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    return value;
  }

  public static Prefix forNumber(int value) {
    // Only 0 maps to a value. Any other number, -1 included, gives null rather than UNRECOGNIZED.
    return value == 0 ? UNKNOWN_PREFIX : null;
  }
}
