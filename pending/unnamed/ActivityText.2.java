package unnamed;

/**
 * ActivityText's account row builder, moved out of that file unchanged: nothing calls it, and the row (ListEntry) and
 * its kind (EntryKind) are in no other file of the first commit, so it waits here and the rest of ActivityText can compile.
 */
public final class ActivityText2 {

    public static final ListEntry accountEntry(String str, EntryKind entryKind, String str2) {
        // Always of kind "account"; 96 is passed as the defaults mask.
        return new ListEntry("account", entryKind, null, str, str2, null, 96);
    }
}
