/*
 * Defines a protobuf message that pairs a string id with an ordered, repeated list of Settings
 * entries, along with its builder and wire-format writing and reading. Public Builder methods call
 * SK() and then a private mutator on the PageIndex held in bFN. The list mutators in turn pass
 * through ensureEntriesIsMutable before changing entries_. Output in a(ew.i_2) and the memoized
 * getSerializedSize walk the same fields under the same conditions. The dispatch method a(k_2,
 * Object, Object) handles lifecycle requests, including freezing entries_ and appending parsed
 * entries while reading a stream.
 */
package app.cache;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class PageIndex extends
        ew.q_2<PageIndex, PageIndex.Builder> implements
        PageIndexOrBuilder {
  /**
   * id_ starts as the empty string, which also marks it unset on the wire. entries_ starts as the
   * SG() list, the same call clearEntries uses.
   */
  private PageIndex() {
    id_ = "";
    entries_ = SG();
  }
  /**
   * Read and written only in VISIT, which ORs in the other message's bits for one visitor; no
   * accessor reads it.
   */
  private int bitField0_;
  /**
   * Strings are length-delimited, so id arrives with tag (1 << 3) | 2 = 10.
   */
  public static final int ID_FIELD_NUMBER = 1;
  private String id_;
  /**
   * <code>string id = 1;</code>
   * @return The id.
   */
  @Override
  public String getId() {
    return id_;
  }
  /**
   * <code>string id = 1;</code>
   * @return The bytes for id.
   */
  @Override
  public ew.g_2
      getIdBytes() {
    // Converted by ew.g_2.im on every call; the String remains the stored form.
    return ew.g_2.im(id_);
  }
  /**
   * <code>string id = 1;</code>
   * @param value The id to set.
   */
  private void setId(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    id_ = value;
  }
  /**
   * <code>string id = 1;</code>
   */
  private void clearId() {

    // Resets to DEFAULT_INSTANCE's id, which its constructor sets to the empty string.
    id_ = getDefaultInstance().getId();
  }
  /**
   * <code>string id = 1;</code>
   * @param value The bytes for id to set.
   */
  private void setIdBytes(
      ew.g_2 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // value goes to aX before Rd() decodes it, so if aX throws, id_ keeps its old value.
    aX(value);
    id_ = value.Rd();

  }

  /**
   * Each entry is a separate field-2 record with tag (2 << 3) | 2 = 18, and list order is wire
   * order.
   */
  public static final int ENTRIES_FIELD_NUMBER = 2;
  /**
   * Returned as is by the message's getEntriesList. The Builder wraps the same list in
   * Collections.unmodifiableList, so builder callers must change it through the add, set and
   * remove methods.
   */
  private ew.s_2.j_2<
      Settings> entries_;
  /**
   * <code>repeated .er.Settings entries = 2;</code>
   */
  @Override
  public List<Settings> getEntriesList() {
    return entries_;
  }
  /**
   * <code>repeated .er.Settings entries = 2;</code>
   */
  public List<? extends SettingsOrBuilder>
      getEntriesOrBuilderList() {
    return entries_;
  }
  /**
   * <code>repeated .er.Settings entries = 2;</code>
   */
  @Override
  public int getEntryCount() {
    return entries_.size();
  }
  /**
   * <code>repeated .er.Settings entries = 2;</code>
   */
  @Override
  public Settings getEntries(int index) {
    // No bounds check here; an index outside 0..getEntryCount()-1 is left to entries_.get.
    return entries_.get(index);
  }
  /**
   * <code>repeated .er.Settings entries = 2;</code>
   */
  public SettingsOrBuilder getEntriesOrBuilder(
      int index) {
    return entries_.get(index);
  }
  /**
   * Called first by every private list mutator except clearEntries. When QV() returns false,
   * entries_ is replaced by the list ew.q_2.a builds from it, and the following set, add or remove
   * acts on that replacement. MERGE_FROM_STREAM repeats the same check inline.
   */
  private void ensureEntriesIsMutable() {
    if (!entries_.QV()) {
      entries_ =
          ew.q_2.a(entries_);
     }
  }

  /**
   * <code>repeated .er.Settings entries = 2;</code>
   */
  private void setEntries(
      int index, Settings value) {
    // Null is rejected by this method and by both add-by-value forms. The Settings.Builder
    // overloads store SO()'s result without such a check, failing only if builderForValue itself
    // is null.
    if (value == null) {
      throw new NullPointerException();
    }
    ensureEntriesIsMutable();
    entries_.set(index, value);
  }
  /**
   * <code>repeated .er.Settings entries = 2;</code>
   */
  private void setEntries(
      int index, Settings.Builder builderForValue) {
    ensureEntriesIsMutable();
    entries_.set(index, builderForValue.SO());
  }
  /**
   * <code>repeated .er.Settings entries = 2;</code>
   */
  private void addEntries(Settings value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureEntriesIsMutable();
    entries_.add(value);
  }
  /**
   * <code>repeated .er.Settings entries = 2;</code>
   */
  private void addEntries(
      int index, Settings value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureEntriesIsMutable();
    // Inserts at index and shifts later entries right; adding x at 0 to [a, b] yields [x, a, b].
    entries_.add(index, value);
  }
  /**
   * <code>repeated .er.Settings entries = 2;</code>
   */
  private void addEntries(
      Settings.Builder builderForValue) {
    ensureEntriesIsMutable();
    entries_.add(builderForValue.SO());
  }
  /**
   * <code>repeated .er.Settings entries = 2;</code>
   */
  private void addEntries(
      int index, Settings.Builder builderForValue) {
    ensureEntriesIsMutable();
    entries_.add(index, builderForValue.SO());
  }
  /**
   * <code>repeated .er.Settings entries = 2;</code>
   */
  private void addAllEntries(
      Iterable<? extends Settings> values) {
    ensureEntriesIsMutable();
    // No null check on the elements happens in this method; they are handed to ew.a_2.addAll with
    // entries_ as the target.
    ew.a_2.addAll(
        values, entries_);
  }
  /**
   * <code>repeated .er.Settings entries = 2;</code>
   */
  private void clearEntries() {
    // Assigns a fresh SG() list instead of emptying the current one, so no mutability check is
    // needed first.
    entries_ = SG();
  }
  /**
   * <code>repeated .er.Settings entries = 2;</code>
   */
  private void removeEntries(int index) {
    ensureEntriesIsMutable();
    // Later entries shift left by one; removing index 0 from [a, b, c] leaves [b, c].
    entries_.remove(index);
  }

  @Override
  public void a(ew.i_2 output)
                      throws IOException {
    // Same rules as getSerializedSize: id only when non-empty, then each entry in list order; an
    // empty list writes nothing for field 2.
    if (!id_.isEmpty()) {
      output.h(1, getId());
    }
    for (int i = 0; i < entries_.size(); i++) {
      output.a(2, entries_.get(i));
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks a size not yet computed; once set, the cached total is returned without walking id_
    // and entries_ again.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!id_.isEmpty()) {
      size += ew.i_2
        .i(1, getId());
    }
    for (int i = 0; i < entries_.size(); i++) {
      size += ew.i_2
        .c(2, entries_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * All parse overloads delegate to ew.q_2 or the inherited b(...) with DEFAULT_INSTANCE. The
   * ew.g_2 and byte[] forms declare only ew.t_2, while the stream forms declare IOException.
   */
  public static PageIndex parseFrom(
      ew.g_2 data)
      throws ew.t_2 {
    return ew.q_2.a(DEFAULT_INSTANCE, data);
  }
  public static PageIndex parseFrom(
      ew.g_2 data,
      ew.n_2 extensionRegistry)
      throws ew.t_2 {
    return ew.q_2.a(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PageIndex parseFrom(byte[] data)
      throws ew.t_2 {
    return ew.q_2.a(DEFAULT_INSTANCE, data);
  }
  public static PageIndex parseFrom(
      byte[] data,
      ew.n_2 extensionRegistry)
      throws ew.t_2 {
    return ew.q_2.b(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PageIndex parseFrom(InputStream input)
      throws IOException {
    return ew.q_2.a(DEFAULT_INSTANCE, input);
  }
  public static PageIndex parseFrom(
      InputStream input,
      ew.n_2 extensionRegistry)
      throws IOException {
    return ew.q_2.a(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PageIndex parseDelimitedFrom(InputStream input)
      throws IOException {
    return b(DEFAULT_INSTANCE, input);
  }
  public static PageIndex parseDelimitedFrom(
      InputStream input,
      ew.n_2 extensionRegistry)
      throws IOException {
    return b(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PageIndex parseFrom(
      ew.h_2 input)
      throws IOException {
    return ew.q_2.b(DEFAULT_INSTANCE, input);
  }
  public static PageIndex parseFrom(
      ew.h_2 input,
      ew.n_2 extensionRegistry)
      throws IOException {
    return ew.q_2.b(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Builders come from DEFAULT_INSTANCE via SA(); the prototype form then passes prototype through
   * d().
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.SA();
  }
  public static Builder newBuilder(PageIndex prototype) {
    return (Builder) ((Builder) DEFAULT_INSTANCE.SA()).d(prototype);
  }

  /**
   * Protobuf type {@code app.cache.PageIndex}
   */
  public static final class Builder extends
      ew.q_2.a_2<PageIndex, Builder> implements
      PageIndexOrBuilder {
    // Construct using app.cache.PageIndex.newBuilder()
    private Builder() {
      // Each builder accessor reads bFN cast to PageIndex; each mutator calls SK() first and
      // returns this.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    @Override
    public String getId() {
      return ((PageIndex) this.bFN).getId();
    }
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    @Override
    public ew.g_2
        getIdBytes() {
      return ((PageIndex) this.bFN).getIdBytes();
    }
    /**
     * <code>string id = 1;</code>
     * @param value The id to set.
     * @return This builder for chaining.
     */
    public Builder setId(
        String value) {
      SK();
      ((PageIndex) this.bFN).setId(value);
      return this;
    }
    /**
     * <code>string id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearId() {
      SK();
      ((PageIndex) this.bFN).clearId();
      return this;
    }
    /**
     * <code>string id = 1;</code>
     * @param value The bytes for id to set.
     * @return This builder for chaining.
     */
    public Builder setIdBytes(
        ew.g_2 value) {
      SK();
      ((PageIndex) this.bFN).setIdBytes(value);
      return this;
    }

    /**
     * <code>repeated .er.Settings entries = 2;</code>
     */
    @Override
    public List<Settings> getEntriesList() {
      // Read-only view over the message's own list: mutation attempts through it throw
      // UnsupportedOperationException, while later builder edits are visible through it.
      return Collections.unmodifiableList(
          ((PageIndex) this.bFN).getEntriesList());
    }
    /**
     * <code>repeated .er.Settings entries = 2;</code>
     */
    @Override
    public int getEntryCount() {
      return ((PageIndex) this.bFN).getEntryCount();
    }
    /**
     * <code>repeated .er.Settings entries = 2;</code>
     */
    @Override
    public Settings getEntries(int index) {
      return ((PageIndex) this.bFN).getEntries(index);
    }
    /**
     * <code>repeated .er.Settings entries = 2;</code>
     */
    public Builder setEntries(
        int index, Settings value) {
      SK();
      ((PageIndex) this.bFN).setEntries(index, value);
      return this;
    }
    /**
     * <code>repeated .er.Settings entries = 2;</code>
     */
    public Builder setEntries(
        int index, Settings.Builder builderForValue) {
      SK();
      ((PageIndex) this.bFN).setEntries(
          index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .er.Settings entries = 2;</code>
     */
    public Builder addEntries(Settings value) {
      SK();
      ((PageIndex) this.bFN).addEntries(value);
      return this;
    }
    /**
     * <code>repeated .er.Settings entries = 2;</code>
     */
    public Builder addEntries(
        int index, Settings value) {
      SK();
      ((PageIndex) this.bFN).addEntries(
          index, value);
      return this;
    }
    /**
     * <code>repeated .er.Settings entries = 2;</code>
     */
    public Builder addEntries(
        Settings.Builder builderForValue) {
      SK();
      ((PageIndex) this.bFN).addEntries(
          builderForValue);
      return this;
    }
    /**
     * <code>repeated .er.Settings entries = 2;</code>
     */
    public Builder addEntries(
        int index, Settings.Builder builderForValue) {
      SK();
      ((PageIndex) this.bFN).addEntries(
          index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .er.Settings entries = 2;</code>
     */
    public Builder addAllEntries(
        Iterable<? extends Settings> values) {
      SK();
      ((PageIndex) this.bFN).addAllEntries(
          values);
      return this;
    }
    /**
     * <code>repeated .er.Settings entries = 2;</code>
     */
    public Builder clearEntries() {
      SK();
      ((PageIndex) this.bFN).clearEntries();
      return this;
    }
    /**
     * <code>repeated .er.Settings entries = 2;</code>
     */
    public Builder removeEntries(int index) {
      SK();
      ((PageIndex) this.bFN).removeEntries(index);
      return this;
    }

  }
  /**
   * Lifecycle dispatch by k_2 constant; any constant without a case throws
   * UnsupportedOperationException.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object a(
      ew.q_2.k_2 method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PageIndex();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // entries_ is the only field needing this, since id_ is an immutable String.
        entries_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        ew.q_2.m_2 visitor = (ew.q_2.m_2) arg0;
        PageIndex other = (PageIndex) arg1;
        // An id counts as set when non-empty. visitor.a chooses between this and other using those
        // flags, and the list is resolved by the two-list overload.
        id_ = visitor.a(
            !id_.isEmpty(), id_,
            !other.id_.isEmpty(), other.id_);
        entries_= visitor.a(
            entries_, other.entries_);
        // Only for this one visitor are the other message's bits ORed into bitField0_.
        if (visitor == ew.q_2.j_2.bGe) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        ew.h_2 input = (ew.h_2) arg0;
        ew.n_2 extensionRegistry =
            (ew.n_2) arg1;
        // Loops until tag 0 or until fm(tag) returns false; records may come in any order.
        boolean done = false;
        while (!done) {
          try {
            int tag = input.Rq();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                // The String from Rz() is stored as returned, and a later tag 10 overwrites an
                // earlier id.
                String s = input.Rz();

                id_ = s;
                break;
              }
              case 18: {
                // The same replacement as ensureEntriesIsMutable, done inline. Each tag 18 then
                // appends one parsed Settings, so three field-2 records give three entries in
                // stream order.
                if (!entries_.QV()) {
                  entries_ = ew.q_2.a(entries_);
                }
                entries_.add(
                    input.a(Settings.parser(), extensionRegistry));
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
      // MERGE_FROM_STREAM has no return, so after its loop control falls through here and returns
      // DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER ensures concurrent first calls create a
        // single b_2.
        if (PARSER == null) {
          synchronized (PageIndex.class) {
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
   * Prototype behind newBuilder, the parse methods and getDefaultInstance; the static block calls
   * makeImmutable on it immediately.
   */
  private static final PageIndex DEFAULT_INSTANCE = new PageIndex();
  static {
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static PageIndex getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile ew.ag_2<PageIndex> PARSER;

  public static ew.ag_2<PageIndex> parser() {
    // Obtained through Sx() on DEFAULT_INSTANCE rather than by reading PARSER directly.
    return DEFAULT_INSTANCE.Sx();
  }
}
