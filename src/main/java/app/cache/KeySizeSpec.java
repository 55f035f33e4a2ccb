/*
 * Wraps one int key size as an immutable message under field number 1, built and changed through
 * KeySizeSpecBuilder. Every parse overload starts from DEFAULT_INSTANCE via inherited helpers. The
 * protected a method dispatches construction, merging, stream reading and parser lookup on its
 * method argument. Output and its size both leave out a zero key size, so a default message
 * encodes to nothing.
 */
package app.cache;

public final class KeySizeSpec extends ew.q_2<app.cache.KeySizeSpec, app.cache.KeySizeSpec.KeySizeSpecBuilder> implements app.cache.KeySizeSpecOrBuilder {
  private KeySizeSpec() {
  }
  /**
   * Field 1 is repeated literally in a, in getSerializedSize and in the parse tag 8, which is (1
   * << 3) | 0; all of these must change together.
   */
  public static final int KEY_SIZE_FIELD_NUMBER = 1;
  /**
   * Zero means both default and unset here: it is never written, and VISIT passes it to the
   * visitor as absent.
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
   * Skips zero, mirroring the test in getSerializedSize, so the cached size and the written bytes
   * agree.
   */
  public void a(ew.i_2 output) throws java.io.IOException {
    if (keySize_ != 0) {
      output.D(1, keySize_);
    }
  }

  public int getSerializedSize() {
    // -1 marks a size not yet computed. With keySize_ 0 the result is 0, which gets stored and,
    // not being -1, is returned directly from then on.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (keySize_ != 0) {
      size += ew.i_2
        .J(1, keySize_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static app.cache.KeySizeSpec parseFrom(
      ew.g_2 data)
      throws ew.t_2 {
    return ew.q_2.a(DEFAULT_INSTANCE, data);
  }
  public static app.cache.KeySizeSpec parseFrom(
      ew.g_2 data,
      ew.n_2 extensionRegistry)
      throws ew.t_2 {
    return ew.q_2.a(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static app.cache.KeySizeSpec parseFrom(byte[] data)
      throws ew.t_2 {
    return ew.q_2.a(DEFAULT_INSTANCE, data);
  }
  public static app.cache.KeySizeSpec parseFrom(
      byte[] data,
      ew.n_2 extensionRegistry)
      throws ew.t_2 {
    return ew.q_2.b(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static app.cache.KeySizeSpec parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return ew.q_2.a(DEFAULT_INSTANCE, input);
  }
  public static app.cache.KeySizeSpec parseFrom(
      java.io.InputStream input,
      ew.n_2 extensionRegistry)
      throws java.io.IOException {
    return ew.q_2.a(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static app.cache.KeySizeSpec parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return b(DEFAULT_INSTANCE, input);
  }

  public static app.cache.KeySizeSpec parseDelimitedFrom(
      java.io.InputStream input,
      ew.n_2 extensionRegistry)
      throws java.io.IOException {
    return b(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static app.cache.KeySizeSpec parseFrom(
      ew.h_2 input)
      throws java.io.IOException {
    return ew.q_2.b(DEFAULT_INSTANCE, input);
  }
  public static app.cache.KeySizeSpec parseFrom(
      ew.h_2 input,
      ew.n_2 extensionRegistry)
      throws java.io.IOException {
    return ew.q_2.b(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static app.cache.KeySizeSpec.KeySizeSpecBuilder newBuilder() {
    return DEFAULT_INSTANCE.SA();
  }
  public static app.cache.KeySizeSpec.KeySizeSpecBuilder newBuilder(app.cache.KeySizeSpec prototype) {
    return (app.cache.KeySizeSpec.KeySizeSpecBuilder) ((app.cache.KeySizeSpec.KeySizeSpecBuilder) DEFAULT_INSTANCE.SA()).d(prototype);
  }

  @Override
  protected final Object a(
      ew.q_2.k_2 method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new app.cache.KeySizeSpec();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new KeySizeSpecBuilder();
      }
      // Field-by-field merge: the visitor receives presence (nonzero) and value for both this and
      // other, and keySize_ takes its result.
      case VISIT: {
        ew.q_2.m_2 visitor = (ew.q_2.m_2) arg0;
        app.cache.KeySizeSpec other = (app.cache.KeySizeSpec) arg1;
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
              // 8 is (1 << 3) | 0, field 1 with wire type 0; a repeated tag overwrites the value
              // read before it.
              if (tag == 8) {

                keySize_ = input.RC();
                continue;
              }              if (!input.fm(tag)) {
                done = true;
              }
            } else {
              done = true;
            }
          } catch (ew.t_2 e) {
            // Checked parse failures leave as RuntimeException, since a declares none; an
            // IOException is first rewrapped as ew.t_2 carrying its message.
            throw new RuntimeException(e.u(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new ew.t_2(
                    e.getMessage()).u(this));
          } finally {
          }
        }
      }
      // Also reached by fall-through from MERGE_FROM_STREAM, which has no return, so a stream
      // merge ends by returning DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the class: the outer test avoids the lock after creation, the
        // inner one prevents a second parser, and volatile on PARSER makes the assignment visible
        // to other threads.
        if (PARSER == null) {  synchronized (app.cache.KeySizeSpec.class) {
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


  private static final app.cache.KeySizeSpec DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new KeySizeSpec();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static app.cache.KeySizeSpec getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile ew.ag_2<app.cache.KeySizeSpec> PARSER;

  public static ew.ag_2<app.cache.KeySizeSpec> parser() {
    return DEFAULT_INSTANCE.Sx();
  }

  
  public static final class KeySizeSpecBuilder extends
      ew.q_2.a_2<
        app.cache.KeySizeSpec, app.cache.KeySizeSpec.KeySizeSpecBuilder>
      implements
      app.cache.KeySizeSpecOrBuilder {
    // Construct using app.cache.KeySizeSpec.newBuilder()
    private KeySizeSpecBuilder() {
      super(DEFAULT_INSTANCE);
    }


    public int getKeySize() {
      return ((KeySizeSpec) this.bFN).getKeySize();
    }
    /**
     * SK runs before every change to bFN in this builder, and each mutator returns this for
     * chaining.
     */
    public KeySizeSpecBuilder setKeySize(int value) {
      SK();
      ((KeySizeSpec) this.bFN).setKeySize(value);
      return this;
    }
    public KeySizeSpecBuilder clearKeySize() {
      SK();
      ((KeySizeSpec) this.bFN).clearKeySize();
      return this;
    }
  }
}
