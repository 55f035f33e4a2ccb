/*
 * Carries an int version (field 1) and an ew.g_2 value (field 2) as an immutable message, changed
 * only through VersionedBlobBuilder. The parse overloads start from DEFAULT_INSTANCE. The
 * protected a method handles instance creation, visitor merging, stream reading and lazy parser
 * creation in one switch. Each field is written only when it differs from its default: version
 * when nonzero, value when non-empty. A default message therefore writes nothing.
 */
package app.cache;

public final class VersionedBlob extends ew.q_2<app.cache.VersionedBlob, app.cache.VersionedBlob.VersionedBlobBuilder> implements app.cache.VersionedBlobOrBuilder {
  private VersionedBlob() {
    // Starts value_ at the shared constant ew.g_2.bEJ; the VISIT case tests presence by reference
    // against that same constant.
    value_ = ew.g_2.bEJ;
  }
  /**
   * Field numbers 1 and 2 reappear in a, in getSerializedSize and in the parse tags 8 and 18; keep
   * them all in step.
   */
  public static final int VERSION_FIELD_NUMBER = 1;
  private int version_;
  public int getVersion() {
    return version_;
  }
  private void setVersion(int value) {
    
    version_ = value;
  }
  private void clearVersion() {
    
    version_ = 0;
  }

  public static final int VALUE_FIELD_NUMBER = 2;
  private ew.g_2 value_;
  @Override
  public ew.g_2 getValue() {
    return value_;
  }
  private void setValue(ew.g_2 value) {
    // Null is rejected here, so this setter never stores null; resetting goes through clearValue
    // instead.
    if (value == null) {
    throw new NullPointerException();
  }
  
    value_ = value;
  }
  private void clearValue() {
    
    // Restores the default instance's value, which its constructor set to ew.g_2.bEJ, so a cleared
    // value once more counts as absent by reference in VISIT.
    value_ = getDefaultInstance().getValue();
  }

  public void a(ew.i_2 output) throws java.io.IOException {
    // Fields go out in ascending number order, each only when not default; getSerializedSize must
    // apply the same two tests.
    if (version_ != 0) {
      output.D(1, version_);
    }
    if (!value_.isEmpty()) {
      output.a(2, value_);
    }
  }

  public int getSerializedSize() {
    // -1 means not yet computed. A message with version_ 0 and an empty value_ sums to 0, and that
    // 0 is cached and returned on later calls.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (version_ != 0) {
      size += ew.i_2
        .J(1, version_);
    }
    if (!value_.isEmpty()) {
      size += ew.i_2
        .c(2, value_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static app.cache.VersionedBlob parseFrom(
      ew.g_2 data)
      throws ew.t_2 {
    return ew.q_2.a(DEFAULT_INSTANCE, data);
  }
  public static app.cache.VersionedBlob parseFrom(
      ew.g_2 data,
      ew.n_2 extensionRegistry)
      throws ew.t_2 {
    return ew.q_2.a(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static app.cache.VersionedBlob parseFrom(byte[] data)
      throws ew.t_2 {
    return ew.q_2.a(DEFAULT_INSTANCE, data);
  }
  public static app.cache.VersionedBlob parseFrom(
      byte[] data,
      ew.n_2 extensionRegistry)
      throws ew.t_2 {
    return ew.q_2.b(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static app.cache.VersionedBlob parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return ew.q_2.a(DEFAULT_INSTANCE, input);
  }
  public static app.cache.VersionedBlob parseFrom(
      java.io.InputStream input,
      ew.n_2 extensionRegistry)
      throws java.io.IOException {
    return ew.q_2.a(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static app.cache.VersionedBlob parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return b(DEFAULT_INSTANCE, input);
  }

  public static app.cache.VersionedBlob parseDelimitedFrom(
      java.io.InputStream input,
      ew.n_2 extensionRegistry)
      throws java.io.IOException {
    return b(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static app.cache.VersionedBlob parseFrom(
      ew.h_2 input)
      throws java.io.IOException {
    return ew.q_2.b(DEFAULT_INSTANCE, input);
  }
  public static app.cache.VersionedBlob parseFrom(
      ew.h_2 input,
      ew.n_2 extensionRegistry)
      throws java.io.IOException {
    return ew.q_2.b(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static app.cache.VersionedBlob.VersionedBlobBuilder newBuilder() {
    return DEFAULT_INSTANCE.SA();
  }
  public static app.cache.VersionedBlob.VersionedBlobBuilder newBuilder(app.cache.VersionedBlob prototype) {
    return (app.cache.VersionedBlob.VersionedBlobBuilder) ((app.cache.VersionedBlob.VersionedBlobBuilder) DEFAULT_INSTANCE.SA()).d(prototype);
  }

  @Override
  protected final Object a(
      ew.q_2.k_2 method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new app.cache.VersionedBlob();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new VersionedBlobBuilder();
      }
      case VISIT: {
        ew.q_2.m_2 visitor = (ew.q_2.m_2) arg0;
        app.cache.VersionedBlob other = (app.cache.VersionedBlob) arg1;
        // Presence passed to the visitor is nonzero for version_ and "not the bEJ instance itself"
        // for value_. So an empty value held in a different instance counts as present here, while
        // a and getSerializedSize skip it.
        version_ = visitor.a(version_ != 0, version_,
            other.version_ != 0, other.version_);
        value_ = visitor.a(value_ != ew.g_2.bEJ, value_,
            other.value_ != ew.g_2.bEJ, other.value_);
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
              // Tag 8 is (1 << 3) | 0: field 1, wire type 0.
              if (tag == 8) {

                version_ = input.RC();
                continue;
              } else if (tag == 18) {

                // Tag 18 is (2 << 3) | 2: field 2 with wire type 2; as with version, a repeated
                // tag keeps the last value read.
                value_ = input.RA();
                continue;
              }              if (!input.fm(tag)) {
                done = true;
              }
            } else {
              done = true;
            }
          } catch (ew.t_2 e) {
            // a declares no checked exceptions, so both ew.t_2 and other IOExceptions leave
            // wrapped in RuntimeException, the latter after being rebuilt as ew.t_2 from its
            // message.
            throw new RuntimeException(e.u(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new ew.t_2(
                    e.getMessage()).u(this));
          } finally {
          }
        }
      }
      // MERGE_FROM_STREAM lacks a return, so after its loop ends control falls into this case and
      // DEFAULT_INSTANCE is returned.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Lazy, double-checked creation under the class lock; PARSER is volatile, so a parser
        // built by one thread is seen by others.
        if (PARSER == null) {  synchronized (app.cache.VersionedBlob.class) {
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


  private static final app.cache.VersionedBlob DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new VersionedBlob();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static app.cache.VersionedBlob getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile ew.ag_2<app.cache.VersionedBlob> PARSER;

  public static ew.ag_2<app.cache.VersionedBlob> parser() {
    return DEFAULT_INSTANCE.Sx();
  }

  
  public static final class VersionedBlobBuilder extends
      ew.q_2.a_2<
        app.cache.VersionedBlob, app.cache.VersionedBlob.VersionedBlobBuilder>
      implements
      app.cache.VersionedBlobOrBuilder {
    // Construct using app.cache.VersionedBlob.newBuilder()
    private VersionedBlobBuilder() {
      super(DEFAULT_INSTANCE);
    }


    public int getVersion() {
      return ((VersionedBlob) this.bFN).getVersion();
    }
    /**
     * As in every mutator here, SK is called before bFN is changed, and this is returned for
     * chaining.
     */
    public VersionedBlobBuilder setVersion(int value) {
      SK();
      ((VersionedBlob) this.bFN).setVersion(value);
      return this;
    }
    public VersionedBlobBuilder clearVersion() {
      SK();
      ((VersionedBlob) this.bFN).clearVersion();
      return this;
    }

    @Override
    public ew.g_2 getValue() {
      return ((VersionedBlob) this.bFN).getValue();
    }
    /**
     * A null value is passed on to setValue on bFN, which throws NullPointerException after SK has
     * already run.
     */
    public VersionedBlobBuilder setValue(ew.g_2 value) {
      SK();
      ((VersionedBlob) this.bFN).setValue(value);
      return this;
    }
    public VersionedBlobBuilder clearValue() {
      SK();
      ((VersionedBlob) this.bFN).clearValue();
      return this;
    }
  }
}
