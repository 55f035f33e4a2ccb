/*
 * Holds a message with a uint32 version and a repeated list of nested Item messages, each carrying
 * a name, a Status, a count and a Prefix, and writes them to and reads them from the protobuf wire
 * format. Both message classes keep their fields private and change them only through private
 * setters; the public builder classes call SK() and then forward each change to the instance held
 * in bFN. Writing in a(ew.i_2) and sizing in getSerializedSize skip the same default-valued
 * fields, and the size is cached after its first computation. The dispatcher a(method, arg0, arg1)
 * answers requests for a new instance, a builder, a visit against another message, a merge from a
 * stream and the shared parser, and DEFAULT_INSTANCE is the prototype the static entry points
 * start from.
 */
package app.cache;

public final class ItemList extends
    ew.q_2<ItemList, ItemList.ItemListBuilder> implements
    ItemListOrBuilder {
  /**
   * Starts items_ from whatever SG() returns; clearItems resets to the same value, so a new
   * message and a cleared one begin alike.
   */
  private ItemList() {
    items_ = SG();
  }
  /**
   * Only the VISIT branch touches this, and only for the visitor ew.q_2.j_2.bGe, where it ORs in
   * the other message's bits.
   */
  private int bitField0_;
  /**
   * Field number 1 is the number output.D and ew.i_2.J use for version, and it gives the parser's
   * tag 8 (1 << 3 | 0, a varint).
   */
  public static final int VERSION_FIELD_NUMBER = 1;
  /**
   * Holds a uint32 in a Java int, so values above 2147483647 read back negative; 4294967295, for
   * example, is -1 here. Zero counts as unset and is never written.
   */
  private int version_;
  /**
   * <code>uint32 version = 1;</code>
   */
  @Override
  public int getVersion() {
    return version_;
  }
  private void setVersion(int value) {
    
    version_ = value;
  }
  private void clearVersion() {
    
    version_ = 0;
  }

  /**
   * Field number 2 gives the parser's tag 18 (2 << 3 | 2), one length-delimited entry per Item.
   */
  public static final int ITEMS_FIELD_NUMBER = 2;
  /**
   * Every in-place change first goes through ensureItemsIsMutable, which swaps this list for
   * ew.q_2.a(items_) whenever QV() returns false.
   */
  private ew.s_2.j_2<Item>
      items_;
  /**
   * <code>repeated .Item items = 2;</code>
   */
  @Override
  public java.util.List<Item> getItemsList() {
    // Returns items_ itself, not the unmodifiable wrapper the builder's getItemsList hands out.
    return items_;
  }
  /**
   * <code>repeated .Item items = 2;</code>
   */
  public java.util.List<? extends ItemOrBuilder> 
      getItemsOrBuilderList() {
    return items_;
  }
  /**
   * <code>repeated .Item items = 2;</code>
   */
  @Override
  public int getItemsCount() {
    return items_.size();
  }
  /**
   * <code>repeated .Item items = 2;</code>
   */
  @Override
  public Item getItems(int index) {
    // index must satisfy 0 <= index < getItemsCount(), as for any java.util.List.
    return items_.get(index);
  }
  /**
   * <code>repeated .Item items = 2;</code>
   */
  public ItemOrBuilder getItemsOrBuilder(
      int index) {
    return items_.get(index);
  }
  /**
   * Called by each private mutator that edits items_ in place, before the edit, so the edit lands
   * on the list ew.q_2.a(items_) returned rather than on the one that failed QV().
   */
  private void ensureItemsIsMutable() {
    if (!items_.QV()) {
      items_ = 
          ew.q_2.a(items_);
     }
  }

  /**
   * <code>repeated .Item items = 2;</code>
   */
  private void setItems(
      int index, Item value) {
    // Null is refused before any change, so this path never stores a null element.
    if (value == null) {
      throw new NullPointerException();
    }
    ensureItemsIsMutable();
    items_.set(index, value);
  }
  /**
   * <code>repeated .Item items = 2;</code>
   */
  private void setItems(
      int index, Item.ItemBuilder builderForValue) {
    ensureItemsIsMutable();
    // builderForValue.SO() runs after ensureItemsIsMutable; a null builder has no explicit check
    // and throws NullPointerException at that call.
    items_.set(index, builderForValue.SO());
  }
  /**
   * <code>repeated .Item items = 2;</code>
   */
  private void addItems(Item value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureItemsIsMutable();
    items_.add(value);
  }
  /**
   * <code>repeated .Item items = 2;</code>
   */
  private void addItems(
      int index, Item value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureItemsIsMutable();
    // Accepts index from 0 to getItemsCount() inclusive; the element already at index and those
    // after it shift up by one, so index 0 on a list of two puts value first and makes the size
    // three.
    items_.add(index, value);
  }
  /**
   * <code>repeated .Item items = 2;</code>
   */
  private void addItems(
      Item.ItemBuilder builderForValue) {
    ensureItemsIsMutable();
    items_.add(builderForValue.SO());
  }
  /**
   * <code>repeated .Item items = 2;</code>
   */
  private void addItems(
      int index, Item.ItemBuilder builderForValue) {
    ensureItemsIsMutable();
    items_.add(index, builderForValue.SO());
  }
  /**
   * <code>repeated .Item items = 2;</code>
   */
  private void addAllItems(
      Iterable<? extends Item> values) {
    // items_ is prepared before ew.a_2.addAll receives it as the target for values.
    ensureItemsIsMutable();
    ew.a_2.addAll(values, items_);
  }
  /**
   * <code>repeated .Item items = 2;</code>
   */
  private void clearItems() {
    // Needs no ensureItemsIsMutable call because it assigns what SG() returns, the same starting
    // value the constructor uses, instead of editing the existing list.
    items_ = SG();
  }
  /**
   * <code>repeated .Item items = 2;</code>
   */
  private void removeItems(int index) {
    ensureItemsIsMutable();
    // index must be below getItemsCount(); elements after it shift down by one.
    items_.remove(index);
  }

  /**
   * Writes version as field 1 only when non-zero, then each Item as field 2 in list order; with
   * version 0 and no items nothing is written at all.
   */
  @Override
  public void a(ew.i_2 output)
                      throws java.io.IOException {
    if (version_ != 0) {
      output.D(1, version_);
    }
    // These conditions must stay in step with getSerializedSize, which has to count exactly what
    // is written here.
    for (int i = 0; i < items_.size(); i++) {
      output.a(2, items_.get(i));
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks a size not yet computed; any other value is returned straight from the cache.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // With version 0 and two items, only the two field-2 entries add to the size.
    size = 0;
    if (version_ != 0) {
      size += ew.i_2
        .J(1, version_);
    }
    for (int i = 0; i < items_.size(); i++) {
      size += ew.i_2
        .c(2, items_.get(i));
    }
    // Cached here, so later calls return before the loop runs.
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload starts from DEFAULT_INSTANCE and differs only in the input it reads
   * and whether it takes an extension registry; the ew.g_2 and byte[] forms declare ew.t_2, the
   * stream-based forms declare IOException.
   */
  public static ItemList parseFrom(
      ew.g_2 data)
      throws ew.t_2 {
    return ew.q_2.a(DEFAULT_INSTANCE, data);
  }
  public static ItemList parseFrom(
      ew.g_2 data,
      ew.n_2 extensionRegistry)
      throws ew.t_2 {
    return ew.q_2.a(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ItemList parseFrom(byte[] data)
      throws ew.t_2 {
    return ew.q_2.a(DEFAULT_INSTANCE, data);
  }
  public static ItemList parseFrom(
      byte[] data,
      ew.n_2 extensionRegistry)
      throws ew.t_2 {
    return ew.q_2.b(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ItemList parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return ew.q_2.a(DEFAULT_INSTANCE, input);
  }
  public static ItemList parseFrom(
      java.io.InputStream input,
      ew.n_2 extensionRegistry)
      throws java.io.IOException {
    return ew.q_2.a(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Uses the inherited static b with DEFAULT_INSTANCE as the prototype, the same prototype the
   * parseFrom overloads use.
   */
  public static ItemList parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return b(DEFAULT_INSTANCE, input);
  }
  public static ItemList parseDelimitedFrom(
      java.io.InputStream input,
      ew.n_2 extensionRegistry)
      throws java.io.IOException {
    return b(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ItemList parseFrom(
      ew.h_2 input)
      throws java.io.IOException {
    return ew.q_2.b(DEFAULT_INSTANCE, input);
  }
  public static ItemList parseFrom(
      ew.h_2 input,
      ew.n_2 extensionRegistry)
      throws java.io.IOException {
    return ew.q_2.b(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Builders come from DEFAULT_INSTANCE.SA(); the prototype overload passes prototype to d(...) on
   * such a builder and casts the result back to ItemListBuilder.
   */
  public static ItemListBuilder newBuilder() {
    return DEFAULT_INSTANCE.SA();
  }
  public static ItemListBuilder newBuilder(ItemList prototype) {
    return (ItemListBuilder) DEFAULT_INSTANCE.SA().d(prototype);
  }

  /**
   * Protobuf type {@code ItemList}
   */
  public static final class ItemListBuilder extends
      ew.q_2.a_2<
        ItemList, ItemListBuilder> implements
      // @@protoc_insertion_point(builder_implements:ItemList)
      ItemListOrBuilder {
    // Construct using app.cache.ItemList.newBuilder()
    private ItemListBuilder() {
      // Private, so a builder is obtained only through newBuilder or the dispatcher's NEW_BUILDER
      // branch.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>uint32 version = 1;</code>
     */
    @Override
    public int getVersion() {
      // Getters read the ItemList held in bFN without calling SK(); only the mutators below call
      // it.
      return ((ItemList) bFN).getVersion();
    }
    /**
     * <code>uint32 version = 1;</code>
     */
    public ItemListBuilder setVersion(int value) {
      // Each mutator in this builder calls SK() before forwarding to the private setter on bFN,
      // then returns this so calls can be chained.
      SK();
      ((ItemList) bFN).setVersion(value);
      return this;
    }
    /**
     * <code>uint32 version = 1;</code>
     */
    public ItemListBuilder clearVersion() {
      SK();
      ((ItemList) bFN).clearVersion();
      return this;
    }

    /**
     * <code>repeated .Item items = 2;</code>
     */
    @Override
    public java.util.List<Item> getItemsList() {
      // Wrapped in an unmodifiable view so callers cannot edit the list directly; changes go
      // through addItems, setItems, removeItems and clearItems, each of which calls SK() first.
      return java.util.Collections.unmodifiableList(
          ((ItemList) bFN).getItemsList());
    }
    /**
     * <code>repeated .Item items = 2;</code>
     */
    @Override
    public int getItemsCount() {
      return ((ItemList) bFN).getItemsCount();
    }/**
     * <code>repeated .Item items = 2;</code>
     */
    @Override
    public Item getItems(int index) {
      return ((ItemList) bFN).getItems(index);
    }
    /**
     * <code>repeated .Item items = 2;</code>
     */
    public ItemListBuilder setItems(
        int index, Item value) {
      SK();
      ((ItemList) bFN)
          .setItems(index, value);
      return this;
    }
    /**
     * <code>repeated .Item items = 2;</code>
     */
    public ItemListBuilder setItems(
        int index, Item.ItemBuilder builderForValue) {
      SK();
      ((ItemList) bFN)
          .setItems(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .Item items = 2;</code>
     */
    public ItemListBuilder addItems(Item value) {
      SK();
      ((ItemList) bFN).addItems(value);
      return this;
    }
    /**
     * <code>repeated .Item items = 2;</code>
     */
    public ItemListBuilder addItems(
        int index, Item value) {
      SK();
      ((ItemList) bFN)
          .addItems(index, value);
      return this;
    }
    /**
     * <code>repeated .Item items = 2;</code>
     */
    public ItemListBuilder addItems(
        Item.ItemBuilder builderForValue) {
      SK();
      ((ItemList) bFN)
          .addItems(builderForValue);
      return this;
    }
    /**
     * <code>repeated .Item items = 2;</code>
     */
    public ItemListBuilder addItems(
        int index, Item.ItemBuilder builderForValue) {
      SK();
      ((ItemList) bFN)
          .addItems(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .Item items = 2;</code>
     */
    public ItemListBuilder addAllItems(
        Iterable<? extends Item> values) {
      SK();
      ((ItemList) bFN)
          .addAllItems(values);
      return this;
    }
    /**
     * <code>repeated .Item items = 2;</code>
     */
    public ItemListBuilder clearItems() {
      SK();
      ((ItemList) bFN)
          .clearItems();
      return this;
    }
    /**
     * <code>repeated .Item items = 2;</code>
     */
    public ItemListBuilder removeItems(int index) {
      SK();
      ((ItemList) bFN)
          .removeItems(index);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:ItemList)
  }
  /**
   * Answers each ew.q_2.k_2 request in one switch; a request with no case here reaches the
   * UnsupportedOperationException after the switch.
   */
  @Override
  protected final Object a(
      ew.q_2.k_2 method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // Each call returns a separate ItemList at its defaults, with items_ from SG().
        return new ItemList();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // items_ is the only field given its own makeImmutable call; version_ is a plain int.
        items_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new ItemListBuilder();
      }
      // version_ is passed to visitor.a with a flag that is true when it is non-zero, for both
      // this and other, and the visitor's result replaces version_; items_ is likewise replaced by
      // visitor.a(items_, other.items_).
      case VISIT: {
        ew.q_2.m_2 visitor = (ew.q_2.m_2) arg0;
        ItemList other = (ItemList) arg1;
        version_ = visitor.a(version_ != 0,
            version_, other.version_ != 0, other.version_);
        items_= visitor.a(items_,other.items_);
        if (visitor == ew.q_2.j_2.bGe) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      // Reads tags until Rq() returns 0 or fm(tag) returns false; a later tag 8 overwrites an
      // earlier version, while every tag 18 appends one more Item. The try has no break or return,
      // so once the loop ends control falls through to GET_DEFAULT_INSTANCE and returns
      // DEFAULT_INSTANCE.
      case MERGE_FROM_STREAM: {
        ew.h_2 input = (ew.h_2) arg0;
        ew.n_2 extensionRegistry = (ew.n_2) arg1;
        try {
          boolean done = false;
          while (!done) {
            int tag = input.Rq();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Catches every tag other than 0, 8 and 18 even though it is listed before those
              // cases, because Java matches case labels regardless of their order.
              default: {
                if (!input.fm(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 8 is field 1 as a varint (1 << 3 | 0).
              case 8: {

                version_ = input.RC();
                break;
              }
              // Tag 18 is field 2, length-delimited (2 << 3 | 2). The same QV() check that
              // ensureItemsIsMutable makes runs before each append, and each Item is read with
              // Item.parser() and the registry passed in as arg1.
              case 18: {
                if (!items_.QV()) {
                  items_ = 
                      ew.q_2.a(items_);
                }
                items_.add(
                    input.a(Item.parser(), extensionRegistry));
                break;
              }
            }
          }
        } catch (ew.t_2 e) {
          // This dispatcher declares no checked exceptions, so an ew.t_2 is passed through u(this)
          // and wrapped in a RuntimeException.
          throw new RuntimeException(e.u(this));
        } catch (java.io.IOException e) {
          // Any other IOException is first turned into an ew.t_2 carrying the same message, so
          // both failure kinds reach the caller wrapped the same way.
          throw new RuntimeException(
              new ew.t_2(
                  e.getMessage()).u(this));
        }
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: once PARSER is set, threads skip the lock, and the second null
        // check inside the lock keeps two threads that both saw null from each creating a parser.
        if (PARSER == null) {    synchronized (ItemList.class) {
            if (PARSER == null) {
              PARSER = new ew.q_2.b_2<>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:ItemList)
  private static final ItemList DEFAULT_INSTANCE;
  static {
    // Assigned in the static initializer, so it exists before any static method of this class
    // runs; parseFrom, parseDelimitedFrom, newBuilder, parser and getDefaultInstance all depend on
    // it.
    DEFAULT_INSTANCE = new ItemList();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ItemList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Filled lazily by the GET_PARSER branch; volatile so a reference written under the lock is
   * visible to threads that read it without locking.
   */
  private static volatile ew.ag_2<ItemList> PARSER;

  public static ew.ag_2<ItemList> parser() {
    return DEFAULT_INSTANCE.Sx();
  }

  /**
   * Protobuf type {@code Item}
   */
  public static final class Item extends
      ew.q_2<
        Item, Item.ItemBuilder> implements
      // @@protoc_insertion_point(message_implements:Item)
      ItemOrBuilder {
    /**
     * name_ starts as an empty string rather than null, so the isEmpty checks in serialization and
     * VISIT never meet null; count_ keeps Java's default of 0.
     */
    private Item() {
      name_ = "";
      status_ = 0;
      prefix_ = 0;
    }
    public static final int NAME_FIELD_NUMBER = 1;
    /**
     * Kept non-null by the constructor and by setName and setNameBytes, which both reject null.
     */
    private String name_;
    /**
     * <code>string name = 1;</code>
     */
    @Override
    public String getName() {
      return name_;
    }
    /**
     * <code>string name = 1;</code>
     */
    @Override
    public ew.g_2
        getNameBytes() {
      // Built from name_ through ew.g_2.im on every call rather than stored.
      return ew.g_2.im(name_);
    }
    /**
     * <code>string name = 1;</code>
     */
    private void setName(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      name_ = value;
    }
    /**
     * <code>string name = 1;</code>
     */
    private void clearName() {
      
      // Resets to the default instance's name, which that instance's constructor set to the empty
      // string.
      name_ = getDefaultInstance().getName();
    }
    /**
     * <code>string name = 1;</code>
     */
    private void setNameBytes(
        ew.g_2 value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Null is rejected before value reaches aX or Rd().
  aX(value);
      name_ = value.Rd();
    }

    public static final int STATUS_FIELD_NUMBER = 2;
    /**
     * Holds the raw enum number; setStatusValue and the parser store ints unchecked, so numbers
     * Status.forNumber does not recognise are kept as they are.
     */
    private int status_;
    /**
     * <code>.Status status = 2;</code>
     */
    @Override
    public int getStatusValue() {
      return status_;
    }
    /**
     * <code>.Status status = 2;</code>
     */
    @Override
    public Status getStatus() {
      // When Status.forNumber returns null for the stored number, this returns UNRECOGNIZED, while
      // getStatusValue still returns the number itself.
      Status result = Status.forNumber(status_);
      return result == null ? Status.UNRECOGNIZED : result;
    }
    /**
     * <code>.Status status = 2;</code>
     */
    private void setStatusValue(int value) {
      status_ = value;
    }
    /**
     * <code>.Status status = 2;</code>
     */
    private void setStatus(Status value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      status_ = value.Ld();
    }
    /**
     * <code>.Status status = 2;</code>
     */
    private void clearStatus() {
      
      status_ = 0;
    }

    public static final int COUNT_FIELD_NUMBER = 3;
    /**
     * A uint32 in a Java int: a wire value of 3000000000 reads as -1294967296, and any non-zero
     * value, negative ones included, is written.
     */
    private int count_;
    /**
     * <code>uint32 count = 3;</code>
     */
    @Override
    public int getCount() {
      return count_;
    }
    /**
     * <code>uint32 count = 3;</code>
     */
    private void setCount(int value) {
      
      count_ = value;
    }
    /**
     * <code>uint32 count = 3;</code>
     */
    private void clearCount() {
      
      count_ = 0;
    }

    public static final int PREFIX_FIELD_NUMBER = 4;
    private int prefix_;
    /**
     * <code>.Prefix prefix = 4;</code>
     */
    @Override
    public int getPrefixValue() {
      return prefix_;
    }
    /**
     * <code>.Prefix prefix = 4;</code>
     */
    @Override
    public Prefix getPrefix() {
      // Same handling as getStatus: a null from Prefix.forNumber becomes UNRECOGNIZED, and
      // getPrefixValue still returns the raw number.
      Prefix result = Prefix.forNumber(prefix_);
      return result == null ? Prefix.UNRECOGNIZED : result;
    }
    /**
     * <code>.Prefix prefix = 4;</code>
     */
    private void setPrefixValue(int value) {
      prefix_ = value;
    }
    /**
     * <code>.Prefix prefix = 4;</code>
     */
    private void setPrefix(Prefix value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      prefix_ = value.Ld();
    }
    /**
     * <code>.Prefix prefix = 4;</code>
     */
    private void clearPrefix() {
      
      prefix_ = 0;
    }

    /**
     * Writes name when non-empty, count when non-zero, and status and prefix only when they differ
     * from the Ld() of UNKNOWN_STATUS and UNKNOWN_PREFIX. Field numbers 1 to 4 used here must
     * match the tags the parser accepts: 10, 16, 24 and 32.
     */
    @Override
    public void a(ew.i_2 output)
                        throws java.io.IOException {
      if (!name_.isEmpty()) {
        output.h(1, getName());
      }
      if (status_ != Status.UNKNOWN_STATUS.Ld()) {
        output.H(2, status_);
      }
      if (count_ != 0) {
        output.D(3, count_);
      }
      if (prefix_ != Prefix.UNKNOWN_PREFIX.Ld()) {
        output.H(4, prefix_);
      }
    }

    /**
     * Mirrors a(output) condition by condition, using i for the string, N for the two enum fields
     * and J for count; the total is cached in memoizedSerializedSize, where -1 means not yet
     * computed.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!name_.isEmpty()) {
        size += ew.i_2
          .i(1, getName());
      }
      if (status_ != Status.UNKNOWN_STATUS.Ld()) {
        size += ew.i_2
          .N(2, status_);
      }
      if (count_ != 0) {
        size += ew.i_2
          .J(3, count_);
      }
      if (prefix_ != Prefix.UNKNOWN_PREFIX.Ld()) {
        size += ew.i_2
          .N(4, prefix_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Like ItemList's overloads, each of these starts from Item's own DEFAULT_INSTANCE and differs
     * only in its input and in whether it takes a registry.
     */
    public static Item parseFrom(
        ew.g_2 data)
        throws ew.t_2 {
      return ew.q_2.a(DEFAULT_INSTANCE, data);
    }
    public static Item parseFrom(
        ew.g_2 data,
        ew.n_2 extensionRegistry)
        throws ew.t_2 {
      return ew.q_2.a(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Item parseFrom(byte[] data)
        throws ew.t_2 {
      return ew.q_2.a(DEFAULT_INSTANCE, data);
    }
    public static Item parseFrom(
        byte[] data,
        ew.n_2 extensionRegistry)
        throws ew.t_2 {
      return ew.q_2.b(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Item parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return ew.q_2.a(DEFAULT_INSTANCE, input);
    }
    public static Item parseFrom(
        java.io.InputStream input,
        ew.n_2 extensionRegistry)
        throws java.io.IOException {
      return ew.q_2.a(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Item parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return b(DEFAULT_INSTANCE, input);
    }
    public static Item parseDelimitedFrom(
        java.io.InputStream input,
        ew.n_2 extensionRegistry)
        throws java.io.IOException {
      return b(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Item parseFrom(
        ew.h_2 input)
        throws java.io.IOException {
      return ew.q_2.b(DEFAULT_INSTANCE, input);
    }
    public static Item parseFrom(
        ew.h_2 input,
        ew.n_2 extensionRegistry)
        throws java.io.IOException {
      return ew.q_2.b(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Builders come from Item's DEFAULT_INSTANCE.SA(); the prototype overload passes prototype to
     * d(...) and casts the result back to ItemBuilder.
     */
    public static ItemBuilder newBuilder() {
      return DEFAULT_INSTANCE.SA();
    }
    public static ItemBuilder newBuilder(Item prototype) {
      return (ItemBuilder) DEFAULT_INSTANCE.SA().d(prototype);
    }

    /**
     * Protobuf type {@code Item}
     */
    public static final class ItemBuilder extends
        ew.q_2.a_2<
          Item, ItemBuilder> implements
        // @@protoc_insertion_point(builder_implements:Item)
        ItemOrBuilder {
      // Construct using app.cache.ItemList.Item.newBuilder()
      private ItemBuilder() {
        // Private, so an ItemBuilder comes only from newBuilder or the dispatcher's NEW_BUILDER
        // branch.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string name = 1;</code>
       */
      @Override
      public String getName() {
        // Getters read the Item held in bFN directly; each mutator below calls SK() first and
        // returns this for chaining.
        return ((Item) bFN).getName();
      }
      /**
       * <code>string name = 1;</code>
       */
      @Override
      public ew.g_2
          getNameBytes() {
        return ((Item) bFN).getNameBytes();
      }
      /**
       * <code>string name = 1;</code>
       */
      public ItemBuilder setName(
          String value) {
        // Null throws NullPointerException from Item.setName, after SK() has already run.
        SK();
        ((Item) bFN)
            .setName(value);
        return this;
      }
      /**
       * <code>string name = 1;</code>
       */
      public ItemBuilder clearName() {
        SK();
        ((Item) bFN)
            .clearName();
        return this;
      }
      /**
       * <code>string name = 1;</code>
       */
      public ItemBuilder setNameBytes(
          ew.g_2 value) {
        SK();
        ((Item) bFN)
            .setNameBytes(value);
        return this;
      }

      /**
       * <code>.Status status = 2;</code>
       */
      @Override
      public int getStatusValue() {
        return ((Item) bFN).getStatusValue();
      }
      /**
       * <code>.Status status = 2;</code>
       */
      public ItemBuilder setStatusValue(int value) {
        // Accepts any int, so a number Status does not define is stored and is later reported by
        // getStatus as UNRECOGNIZED if Status.forNumber returns null for it.
        SK();
        ((Item) bFN).setStatusValue(value);
        return this;
      }
      /**
       * <code>.Status status = 2;</code>
       */
      @Override
      public Status getStatus() {
        return ((Item) bFN).getStatus();
      }
      /**
       * <code>.Status status = 2;</code>
       */
      public ItemBuilder setStatus(Status value) {
        SK();
        ((Item) bFN)
            .setStatus(value);
        return this;
      }
      /**
       * <code>.Status status = 2;</code>
       */
      public ItemBuilder clearStatus() {
        SK();
        ((Item) bFN)
            .clearStatus();
        return this;
      }

      /**
       * <code>uint32 count = 3;</code>
       */
      @Override
      public int getCount() {
        return ((Item) bFN).getCount();
      }
      /**
       * <code>uint32 count = 3;</code>
       */
      public ItemBuilder setCount(int value) {
        // A negative int is stored as is; as a uint32 it stands for a value above 2147483647.
        SK();
        ((Item) bFN)
            .setCount(value);
        return this;
      }
      /**
       * <code>uint32 count = 3;</code>
       */
      public ItemBuilder clearCount() {
        SK();
        ((Item) bFN)
            .clearCount();
        return this;
      }

      /**
       * <code>.Prefix prefix = 4;</code>
       */
      @Override
      public int getPrefixValue() {
        return ((Item) bFN).getPrefixValue();
      }
      /**
       * <code>.Prefix prefix = 4;</code>
       */
      public ItemBuilder setPrefixValue(int value) {
        // Takes any int, with the same UNRECOGNIZED reporting by getPrefix as for status.
        SK();
        ((Item) bFN).setPrefixValue(value);
        return this;
      }
      /**
       * <code>.Prefix prefix = 4;</code>
       */
      @Override
      public Prefix getPrefix() {
        return ((Item) bFN).getPrefix();
      }
      /**
       * <code>.Prefix prefix = 4;</code>
       */
      public ItemBuilder setPrefix(Prefix value) {
        SK();
        ((Item) bFN)
            .setPrefix(value);
        return this;
      }
      /**
       * <code>.Prefix prefix = 4;</code>
       */
      public ItemBuilder clearPrefix() {
        SK();
        ((Item) bFN)
            .clearPrefix();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:Item)
    }
    /**
     * Handles requests the same way as ItemList's dispatcher, but for four scalar fields and no
     * list.
     */
    @Override
    protected final Object a(
        ew.q_2.k_2 method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Item();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // No field gets a makeImmutable call here, since every field is a String or an int.
          return null;
        }
        case NEW_BUILDER: {
          return new ItemBuilder();
        }
        // Each field is passed to visitor.a with set-flags for both sides, non-empty for name_ and
        // non-zero for the three ints, and the visitor's result replaces the field.
        case VISIT: {
          ew.q_2.m_2 visitor = (ew.q_2.m_2) arg0;
          Item other = (Item) arg1;
          name_ = visitor.a(
              !name_.isEmpty(), name_,
              !other.name_.isEmpty(), other.name_);
          status_ = visitor.a(status_ != 0,
              status_, other.status_ != 0, other.status_);
          count_ = visitor.a(count_ != 0,
              count_, other.count_ != 0, other.count_);
          prefix_ = visitor.a(prefix_ != 0,
              prefix_, other.prefix_ != 0, other.prefix_);
          if (visitor == ew.q_2.j_2.bGe) {
          }
          return this;
        }
        // Same loop and fall-through as ItemList: tag 10 is field 1 (1 << 3 | 2), 16 is field 2,
        // 24 is field 3 and 32 is field 4 (each n << 3 | 0); a later occurrence of a tag
        // overwrites the earlier value.
        case MERGE_FROM_STREAM: {
          ew.h_2 input = (ew.h_2) arg0;
          ew.n_2 extensionRegistry = (ew.n_2) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.Rq();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!input.fm(tag)) {
                    done = true;
                  }
                  break;
                }
                case 10: {
                  String s = input.Rz();

                  name_ = s;
                  break;
                }
                case 16: {
                  // Stored raw and unchecked, so an unknown Status number is kept just as it was
                  // read.
                  int rawValue = input.RD();

                  status_ = rawValue;
                  break;
                }
                case 24: {

                  count_ = input.RC();
                  break;
                }
                case 32: {
                  // Stored raw in the same way as status, so an unknown Prefix number is kept as
                  // well.
                  int rawValue = input.RD();

                  prefix_ = rawValue;
                  break;
                }
              }
            }
          } catch (ew.t_2 e) {
            throw new RuntimeException(e.u(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new ew.t_2(
                    e.getMessage()).u(this));
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Locks on Item.class with a PARSER of its own, separate from ItemList's lock and
          // parser.
          if (PARSER == null) {    synchronized (Item.class) {
              if (PARSER == null) {
                PARSER = new ew.q_2.b_2<>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:Item)
    private static final Item DEFAULT_INSTANCE;
    static {
      // Created in the static initializer, so Item's parseFrom, newBuilder, parser and clearName
      // can rely on it at any time.
      DEFAULT_INSTANCE = new Item();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Item getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Filled lazily by the GET_PARSER branch, volatile for the same reason as ItemList's PARSER.
     */
    private static volatile ew.ag_2<Item> PARSER;

    public static ew.ag_2<Item> parser() {
      return DEFAULT_INSTANCE.Sx();
    }

  }
  /**
   * Read-only view implemented by both Item and ItemBuilder, so code can read the fields from
   * either.
   */
  public interface ItemOrBuilder extends
      // @@protoc_insertion_point(interface_extends:Item)
      ew.ac_2 {

    /**
     * <code>string name = 1;</code>
     */
    String getName();
    /**
     * <code>string name = 1;</code>
     */
    ew.g_2
        getNameBytes();

    /**
     * <code>.Status status = 2;</code>
     */
    int getStatusValue();
    /**
     * <code>.Status status = 2;</code>
     */
    Status getStatus();

    /**
     * <code>uint32 count = 3;</code>
     */
    int getCount();

    /**
     * <code>.Prefix prefix = 4;</code>
     */
    int getPrefixValue();
    /**
     * <code>.Prefix prefix = 4;</code>
     */
    Prefix getPrefix();
  }
}
