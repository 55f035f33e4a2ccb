/*
 * Holds one int key size as an immutable message carried under field number 2, with changes made
 * through the nested builder. The static parseFrom and parseDelimitedFrom overloads all hand
 * DEFAULT_INSTANCE to inherited helpers. The protected a method answers each lifecycle request
 * through one switch. Writing and size counting both skip a zero key size, so the default value
 * takes no bytes.
 */
package app.cache;

public final class KeySizeFormat extends ew.q_2<app.cache.KeySizeFormat, app.cache.KeySizeFormat.KeySizeFormatBuilder> implements app.cache.KeySizeFormatOrBuilder {
  private KeySizeFormat() {
  }
  /**
   * The number 2 is also hard-coded in a, in getSerializedSize and in the parse tag 16, which is
   * (2 << 3) | 0; changing the field number means changing all of them together.
   */
  public static final int KEY_SIZE_FIELD_NUMBER = 2;
  /**
   * Zero serves as both the default and "unset": a writes nothing for it, and the VISIT case
   * passes it to the visitor as absent.
   */
  private int keySize_;
  public int getKeySize() {
    return keySize_;
  }
  private void setKeySize(int value) {
    
    keySize_ = value;
  }
  private void clearKeySize() {
    
    keySize_ = 0;
  }

  /**
   * Writes only a nonzero key size; getSerializedSize applies the same test, so the counted size
   * matches what is written here.
   */
  public void a(ew.i_2 output) throws java.io.IOException {
    if (keySize_ != 0) {
      output.D(2, keySize_);
    }
  }

  public int getSerializedSize() {
    // memoizedSerializedSize is -1 until a first call stores a result. For example, keySize_ 0
    // gives size 0, which is stored, and since 0 is not -1 later calls return it at once.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (keySize_ != 0) {
      size += ew.i_2
        .J(2, keySize_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static app.cache.KeySizeFormat parseFrom(
      ew.g_2 data)
      throws ew.t_2 {
    return ew.q_2.a(DEFAULT_INSTANCE, data);
  }
  public static app.cache.KeySizeFormat parseFrom(
      ew.g_2 data,
      ew.n_2 extensionRegistry)
      throws ew.t_2 {
    return ew.q_2.a(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static app.cache.KeySizeFormat parseFrom(byte[] data)
      throws ew.t_2 {
    return ew.q_2.a(DEFAULT_INSTANCE, data);
  }
  public static app.cache.KeySizeFormat parseFrom(
      byte[] data,
      ew.n_2 extensionRegistry)
      throws ew.t_2 {
    return ew.q_2.b(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static app.cache.KeySizeFormat parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return ew.q_2.a(DEFAULT_INSTANCE, input);
  }
  public static app.cache.KeySizeFormat parseFrom(
      java.io.InputStream input,
      ew.n_2 extensionRegistry)
      throws java.io.IOException {
    return ew.q_2.a(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static app.cache.KeySizeFormat parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return b(DEFAULT_INSTANCE, input);
  }

  public static app.cache.KeySizeFormat parseDelimitedFrom(
      java.io.InputStream input,
      ew.n_2 extensionRegistry)
      throws java.io.IOException {
    return b(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static app.cache.KeySizeFormat parseFrom(
      ew.h_2 input)
      throws java.io.IOException {
    return ew.q_2.b(DEFAULT_INSTANCE, input);
  }
  public static app.cache.KeySizeFormat parseFrom(
      ew.h_2 input,
      ew.n_2 extensionRegistry)
      throws java.io.IOException {
    return ew.q_2.b(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static app.cache.KeySizeFormat.KeySizeFormatBuilder newBuilder() {
    return DEFAULT_INSTANCE.SA();
  }
  public static app.cache.KeySizeFormat.KeySizeFormatBuilder newBuilder(app.cache.KeySizeFormat prototype) {
    return (app.cache.KeySizeFormat.KeySizeFormatBuilder) ((app.cache.KeySizeFormat.KeySizeFormatBuilder) DEFAULT_INSTANCE.SA()).d(prototype);
  }

  @Override
  protected final Object a(
      ew.q_2.k_2 method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new app.cache.KeySizeFormat();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new KeySizeFormatBuilder();
      }
      // Merges through the visitor, passing for each side whether keySize_ counts as present
      // (nonzero) and its value; the result is stored on this instance.
      case VISIT: {
        ew.q_2.m_2 visitor = (ew.q_2.m_2) arg0;
        app.cache.KeySizeFormat other = (app.cache.KeySizeFormat) arg1;
        keySize_ = visitor.a(keySize_ != 0, keySize_,
            other.keySize_ != 0, other.keySize_);
        ew.q_2.j_2 info =
            ew.q_2.j_2.bGe;
        return this;
      }
      case MERGE_FROM_STREAM: {
        ew.h_2 input = (ew.h_2) arg0;
        ew.n_2 extensionRegistry = (ew.n_2) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.Rq();
            if (tag != 0) {
              // 16 is (2 << 3) | 0, field 2 with wire type 0; if the tag repeats, the last value
              // read wins.
              if (tag == 16) {

                keySize_ = input.RC();
                continue;
              }              if (!input.fm(tag)) {
                done = true;
              }
            } else {
              done = true;
            }
          } catch (ew.t_2 e) {
            // The switch method declares no checked exceptions, so parse errors leave wrapped in
            // RuntimeException after u(this) is applied; plain I/O errors are first rebuilt as
            // ew.t_2 from their message.
            throw new RuntimeException(e.u(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new ew.t_2(
                    e.getMessage()).u(this));
          } finally {
          }
        }
      }
      // MERGE_FROM_STREAM has no return, so when its loop ends control falls through into this
      // case and returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked creation: the outer test skips the lock once PARSER is set, the inner one
        // stops two threads from each building a parser, and volatile makes the result visible to
        // other threads.
        if (PARSER == null) {  synchronized (app.cache.KeySizeFormat.class) {
            if (PARSER == null) {
              PARSER =
                  new ew.q_2.b_2(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }


  private static final app.cache.KeySizeFormat DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new KeySizeFormat();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static app.cache.KeySizeFormat getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile ew.ag_2<app.cache.KeySizeFormat> PARSER;

  public static ew.ag_2<app.cache.KeySizeFormat> parser() {
    return DEFAULT_INSTANCE.Sx();
  }

  
  public static final class KeySizeFormatBuilder extends
      ew.q_2.a_2<
        app.cache.KeySizeFormat, app.cache.KeySizeFormat.KeySizeFormatBuilder>
      implements
      app.cache.KeySizeFormatOrBuilder {
    // Construct using app.cache.KeySizeFormat.newBuilder()
    private KeySizeFormatBuilder() {
      super(DEFAULT_INSTANCE);
    }


    public int getKeySize() {
      return ((KeySizeFormat) this.bFN).getKeySize();
    }
    /**
     * Each mutator calls SK before changing the instance in bFN and returns this for chaining; new
     * mutators should keep that order.
     */
    public KeySizeFormatBuilder setKeySize(int value) {
      SK();
      ((KeySizeFormat) this.bFN).setKeySize(value);
      return this;
    }
    public KeySizeFormatBuilder clearKeySize() {
      SK();
      ((KeySizeFormat) this.bFN).clearKeySize();
      return this;
    }
  }
}
