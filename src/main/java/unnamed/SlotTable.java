package unnamed;

/**
 * The carried slot table that an Operation edits. No file of the build holds one: the composer keeps its groups
 * itself (see README, "The composer").
 */
public interface SlotTable {
}
