package unnamed;

/** A group's source information in the carried slot table (SlotEditor.sourceInformationMap, by the group's anchor). */
public final class GroupSourceInfo {
}
