package app.cache;

/**
 * A page's format. Only the unknown format is defined; other numbers read as UNRECOGNIZED.
 */
public enum PageFormat implements com.google.protobuf.Internal.EnumLite {
  UNKNOWN_FORMAT(0),
  UNRECOGNIZED(-1);

  private final int value;

  PageFormat(int value) {
    this.value = value;
  }

  @Override
  public int getNumber() {
    // UNRECOGNIZED has no wire number, and its -1 is never written.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    return value;
  }

  public static PageFormat forNumber(int value) {
    // Any number but 0, -1 included, gives null. UNRECOGNIZED is never returned here.
    return value == 0 ? UNKNOWN_FORMAT : null;
  }
}
