/*
 * Declares read-only accessors for a total, a version and an indexed list of Group.Member entries.
 */
package app.cache;

public interface BatchOrBuilder extends
    // @@protoc_insertion_point(interface_extends:Batch)
    ew.ac_2 {

  int getTotal();

  int getVersion();

  java.util.List<Group.Member> 
      getGroupsList();
  Group.Member getGroups(int index);
}
