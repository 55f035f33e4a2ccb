package app.cache;

import java.util.List;

/**
 * Read access shared by PageIndex and its Builder.
 */
public interface PageIndexOrBuilder extends
    ew.ac_2 {

  /**
   * <code>string id = 1;</code>
   * @return The id.
   */
  String getId();

  /**
   * <code>string id = 1;</code>
   * @return The bytes for id.
   */
  ew.g_2
      getIdBytes();

  /**
   * <code>repeated .er.Settings entries = 2;</code>
   */
  List<Settings>
      getEntriesList();
  /**
   * <code>repeated .er.Settings entries = 2;</code>
   */
  Settings getEntries(int index);
  /**
   * <code>repeated .er.Settings entries = 2;</code>
   */
  int getEntryCount();
}
