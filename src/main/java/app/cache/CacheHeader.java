/*
 * Holds a three-field protobuf message (an int version, a nested CacheInfo meta and a byte-string
 * checksum) along with its builder and wire-format writing and reading. Public Builder methods
 * never touch fields themselves: each calls SK() and then a private setter on the CacheHeader held
 * in bFN. Writing goes through a(ew.i_2) and sizing through getSerializedSize, which must apply
 * the same skip rules so the computed size matches the bytes written. The dispatch method a(k_2,
 * Object, Object) answers lifecycle requests by enum constant, including reading fields from a
 * stream.
 */
package app.cache;

import java.io.IOException;
import java.io.InputStream;

public final class CacheHeader extends
        ew.q_2<CacheHeader, CacheHeader.Builder> implements
        CacheHeaderOrBuilder {
  /**
   * Used for DEFAULT_INSTANCE and for NEW_MUTABLE_INSTANCE. version_ starts at 0 and meta_ at null
   * by Java defaults, while checksum_ gets the ew.g_2.bEJ constant that VISIT compares against to
   * decide whether checksum is set.
   */
  private CacheHeader() {
    checksum_ = ew.g_2.bEJ;
  }
  /**
   * Field numbers match the tags read in MERGE_FROM_STREAM, where tag = number << 3 | wire type;
   * version is a varint (type 0), so it arrives as tag (1 << 3) | 0 = 8.
   */
  public static final int VERSION_FIELD_NUMBER = 1;
  /**
   * Zero doubles as unset: a(ew.i_2) and getSerializedSize skip it, so a header with version 0
   * carries no bytes for field 1.
   */
  private int version_;
  /**
   * @return The version.
   */
  @Override
  public int getVersion() {
    return version_;
  }
  /**
   * @param value The version to set.
   */
  private void setVersion(int value) {

    version_ = value;
  }
  /**
   * Resetting to 0 has the same wire effect as never setting the field, since zero is omitted on
   * output.
   */
  private void clearVersion() {

    version_ = 0;
  }

  /**
   * Field 2 is length-delimited (wire type 2), giving tag (2 << 3) | 2 = 18.
   */
  public static final int META_FIELD_NUMBER = 2;
  /**
   * Null means absent. hasMeta reports that, while getMeta substitutes
   * CacheInfo.getDefaultInstance() so readers never receive null.
   */
  private CacheInfo meta_;
  /**
   * <code>.er.CacheInfo meta = 2;</code>
   */
  @Override
  public boolean hasMeta() {
    return meta_ != null;
  }
  /**
   * <code>.er.CacheInfo meta = 2;</code>
   */
  @Override
  public CacheInfo getMeta() {
    return meta_ == null ? CacheInfo.getDefaultInstance() : meta_;
  }
  /**
   * <code>.er.CacheInfo meta = 2;</code>
   */
  private void setMeta(CacheInfo value) {
    // Null stays reserved for not set; clearing goes through clearMeta instead.
    if (value == null) {
      throw new NullPointerException();
    }
    meta_ = value;

  }
  /**
   * <code>.er.CacheInfo meta = 2;</code>
   */
  private void setMeta(
      CacheInfo.Builder builderForValue) {
    // No null check in this overload; a null builderForValue fails on the SO() dereference.
    meta_ = builderForValue.SO();

  }
  /**
   * <code>.er.CacheInfo meta = 2;</code>
   */
  private void mergeMeta(CacheInfo value) {
    // Only a present, non-default meta_ is combined with value. Otherwise value replaces meta_
    // outright, and a null value here leaves the field absent.
    if (meta_ != null &&
        meta_ != CacheInfo.getDefaultInstance()) {
      // A builder seeded from the current meta_ receives value through d(), and the SN() result
      // becomes the new meta_.
      meta_ =
        (CacheInfo) ((CacheInfo.Builder) CacheInfo.newBuilder(meta_).d(value)).SN();
    } else {
      meta_ = value;
    }

  }
  /**
   * <code>.er.CacheInfo meta = 2;</code>
   */
  private void clearMeta() {
    meta_ = null;

  }

  /**
   * bytes is length-delimited too, so field 3 uses tag (3 << 3) | 2 = 26.
   */
  public static final int CHECKSUM_FIELD_NUMBER = 3;
  private ew.g_2 checksum_;
  /**
   * <code>bytes checksum = 3;</code>
   * @return The checksum.
   */
  @Override
  public ew.g_2 getChecksum() {
    return checksum_;
  }
  /**
   * <code>bytes checksum = 3;</code>
   * @param value The checksum to set.
   */
  private void setChecksum(ew.g_2 value) {
    if (value == null) {
      throw new NullPointerException();
    }

    checksum_ = value;
  }
  /**
   * <code>bytes checksum = 3;</code>
   */
  private void clearChecksum() {

    // Restores whatever the private constructor assigned, read back from DEFAULT_INSTANCE.
    checksum_ = getDefaultInstance().getChecksum();
  }

  @Override
  public void a(ew.i_2 output)
                      throws IOException {
    // Fields are written in field-number order and only when non-default. getSerializedSize must
    // test exactly these conditions or its memoized size will disagree with the bytes written.
    if (version_ != 0) {
      output.D(1, version_);
    }
    if (meta_ != null) {
      // getMeta() cannot substitute the default here because meta_ was just checked to be
      // non-null.
      output.a(2, getMeta());
    }
    if (!checksum_.isEmpty()) {
      output.a(3, checksum_);
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks a size not yet computed. After the first computation the cached value is returned
    // without walking the fields again.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (version_ != 0) {
      size += ew.i_2
        .J(1, version_);
    }
    if (meta_ != null) {
      size += ew.i_2
        .c(2, getMeta());
    }
    if (!checksum_.isEmpty()) {
      size += ew.i_2
        .c(3, checksum_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parse overload hands DEFAULT_INSTANCE to ew.q_2 or the inherited b(...). The ew.g_2 and
   * byte[] forms declare only ew.t_2, while the stream forms declare IOException.
   */
  public static CacheHeader parseFrom(
      ew.g_2 data)
      throws ew.t_2 {
    return ew.q_2.a(DEFAULT_INSTANCE, data);
  }
  public static CacheHeader parseFrom(
      ew.g_2 data,
      ew.n_2 extensionRegistry)
      throws ew.t_2 {
    return ew.q_2.a(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CacheHeader parseFrom(byte[] data)
      throws ew.t_2 {
    return ew.q_2.a(DEFAULT_INSTANCE, data);
  }
  public static CacheHeader parseFrom(
      byte[] data,
      ew.n_2 extensionRegistry)
      throws ew.t_2 {
    return ew.q_2.b(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CacheHeader parseFrom(InputStream input)
      throws IOException {
    return ew.q_2.a(DEFAULT_INSTANCE, input);
  }
  public static CacheHeader parseFrom(
      InputStream input,
      ew.n_2 extensionRegistry)
      throws IOException {
    return ew.q_2.a(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CacheHeader parseDelimitedFrom(InputStream input)
      throws IOException {
    return b(DEFAULT_INSTANCE, input);
  }
  public static CacheHeader parseDelimitedFrom(
      InputStream input,
      ew.n_2 extensionRegistry)
      throws IOException {
    return b(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CacheHeader parseFrom(
      ew.h_2 input)
      throws IOException {
    return ew.q_2.b(DEFAULT_INSTANCE, input);
  }
  public static CacheHeader parseFrom(
      ew.h_2 input,
      ew.n_2 extensionRegistry)
      throws IOException {
    return ew.q_2.b(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Builders start from DEFAULT_INSTANCE via SA(); the prototype overload then passes prototype
   * through d() on that builder.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.SA();
  }
  public static Builder newBuilder(CacheHeader prototype) {
    return (Builder) ((Builder) DEFAULT_INSTANCE.SA()).d(prototype);
  }

  /**
   * Protobuf type {@code app.cache.CacheHeader}
   */
  public static final class Builder extends
      ew.q_2.a_2<CacheHeader, Builder> implements
      CacheHeaderOrBuilder {
    // Construct using app.cache.CacheHeader.newBuilder()
    private Builder() {
      // Gives DEFAULT_INSTANCE to the superclass. Each accessor below reads bFN cast to
      // CacheHeader, and each mutator calls SK() before the private setter and returns this for
      // chaining.
      super(DEFAULT_INSTANCE);
    }


    /**
     * @return The version.
     */
    @Override
    public int getVersion() {
      return ((CacheHeader) this.bFN).getVersion();
    }
    /**
     * @param value The version to set.
     * @return This builder for chaining.
     */
    public Builder setVersion6(int value) {
      SK();
      ((CacheHeader) this.bFN).setVersion(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearVersion6() {
      SK();
      ((CacheHeader) this.bFN).clearVersion();
      return this;
    }

    /**
     * <code>.er.CacheInfo meta = 2;</code>
     */
    @Override
    public boolean hasMeta() {
      return ((CacheHeader)this.bFN).hasMeta();
    }
    /**
     * <code>.er.CacheInfo meta = 2;</code>
     */
    @Override
    public CacheInfo getMeta() {
      return ((CacheHeader)this.bFN).getMeta();
    }
    /**
     * <code>.er.CacheInfo meta = 2;</code>
     */
    public Builder setMeta(CacheInfo value) {
      SK();
      ((CacheHeader) this.bFN).setMeta(value);
      return this;
    }
    /**
     * <code>.er.CacheInfo meta = 2;</code>
     */
    public Builder setMeta(
        CacheInfo.Builder builderForValue) {
      SK();
      ((CacheHeader) this.bFN).setMeta(
          builderForValue);
      return this;
    }
    /**
     * <code>.er.CacheInfo meta = 2;</code>
     */
    public Builder mergeMeta(CacheInfo value) {
      SK();
      ((CacheHeader) this.bFN).mergeMeta(value);
      return this;
    }
    /**
     * <code>.er.CacheInfo meta = 2;</code>
     */
    public Builder clearMeta() {
      SK();
      ((CacheHeader) this.bFN).clearMeta();
      return this;
    }

    /**
     * <code>bytes checksum = 3;</code>
     * @return The checksum.
     */
    @Override
    public ew.g_2 getChecksum() {
      return ((CacheHeader) this.bFN).getChecksum();
    }
    /**
     * <code>bytes checksum = 3;</code>
     * @param value The checksum to set.
     * @return This builder for chaining.
     */
    public Builder setChecksum(ew.g_2 value) {
      SK();
      ((CacheHeader) this.bFN).setChecksum(value);
      return this;
    }
    /**
     * <code>bytes checksum = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearChecksum() {
      SK();
      ((CacheHeader) this.bFN).clearChecksum();
      return this;
    }

  }
  /**
   * Single entry point for lifecycle requests, chosen by the k_2 constant; a constant with no case
   * here ends in UnsupportedOperationException.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object a(
      ew.q_2.k_2 method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CacheHeader();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // None of the three fields is a collection, so there is nothing to freeze, unlike
        // PageIndex, whose entries list is frozen here.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // visitor.a resolves each field from this and other. For the scalars, the boolean arguments
      // tell it which side counts as set: a non-zero version, or a checksum different from bEJ.
      case VISIT: {
        ew.q_2.m_2 visitor = (ew.q_2.m_2) arg0;
        CacheHeader other = (CacheHeader) arg1;
        version_ = visitor.a(
            version_ != 0, version_,
            other.version_ != 0, other.version_);
        meta_ = visitor.a(
            meta_, other.meta_);
        checksum_ = visitor.a(
            checksum_ != ew.g_2.bEJ, checksum_,
            other.checksum_ != ew.g_2.bEJ, other.checksum_);
        if (visitor == ew.q_2.j_2.bGe) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        ew.h_2 input = (ew.h_2) arg0;
        ew.n_2 extensionRegistry =
            (ew.n_2) arg1;
        // Reads tags until tag 0 or until fm(tag) returns false. Fields may arrive in any order,
        // and a later version or checksum overwrites an earlier one.
        boolean done = false;
        while (!done) {
          try {
            int tag = input.Rq();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {

                version_ = input.RC();
                break;
              }
              case 18: {
                // When meta_ is already set, a builder seeded from it is kept. The newly parsed
                // CacheInfo then goes through d() into that builder, and the SN() result becomes
                // meta_, so a repeated field 2 does not simply replace the earlier value.
                CacheInfo.Builder subBuilder = null;
                if (meta_ != null) {
                  subBuilder = meta_.SA();
                }
                meta_ = input.a(CacheInfo.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.d(meta_);
                  meta_ = (CacheInfo) subBuilder.SN();
                }

                break;
              }
              case 26: {

                checksum_ = input.RA();

                break;
              }
              default: {
                if (!input.fm(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (ew.t_2 e) {
            // Both failure kinds leave as an unchecked RuntimeException. An IOException is first
            // turned into an ew.t_2 carrying its message, and u(this) is applied in both cases.
            throw new RuntimeException(e.u(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new ew.t_2(
                    e.getMessage()).u(this));
          } finally {
          }
        }
      }
      // MERGE_FROM_STREAM has no return of its own. Once its loop ends, control falls through into
      // this case, so a finished merge also returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: PARSER is volatile and re-tested under the class lock, so
        // concurrent first calls create a single b_2.
        if (PARSER == null) {
          synchronized (CacheHeader.class) {
            if (PARSER == null) {
              PARSER = new b_2(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  /**
   * Shared prototype behind newBuilder, getDefaultInstance and every parse method; the static
   * block below calls makeImmutable on it right after construction.
   */
  private static final CacheHeader DEFAULT_INSTANCE = new CacheHeader();
  static {
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static CacheHeader getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile ew.ag_2<CacheHeader> PARSER;

  public static ew.ag_2<CacheHeader> parser() {
    // Obtained through Sx() on DEFAULT_INSTANCE rather than by reading PARSER directly.
    return DEFAULT_INSTANCE.Sx();
  }
}
