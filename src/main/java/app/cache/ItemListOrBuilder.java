package app.cache;

/**
 * Read accessors shared by ItemList and its builder; the builder returns the list read-only.
 */
public interface ItemListOrBuilder extends
    // @@protoc_insertion_point(interface_extends:ItemList)
    ew.ac_2 {

  /**
   * <code>repeated .Item items = 2;</code>
   */
  java.util.List<ItemList.Item> 
      getItemsList();
  /**
   * <code>repeated .Item items = 2;</code>
   */
  ItemList.Item getItems(int index);
  /**
   * <code>repeated .Item items = 2;</code>
   */
  int getItemsCount();

  /**
   * <code>uint32 version = 1;</code>
   */
  int getVersion();
}
