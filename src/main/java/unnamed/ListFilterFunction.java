/*
 * Applies one of three list-based operations chosen by type. Types 0 and 1 copy a WeaponAction
 * with the stored list placed at different copy$default argument positions. Any other type
 * searches the list backwards for a ChatPart id.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class ListFilterFunction implements Mapper2 {
    public final int type;

    /**
     * Used by every branch: it is the replacement list for types 0 and 1 and the ChatPart list
     * searched otherwise.
     */
    public final List filters;

    // Constructor
    public ListFilterFunction(final int type, final List remove) {
        this.type = type;
        this.filters = remove;
    }

    @Override
    public Object map(Object value) {
        switch (this.type) {
            case 0:
                {
                    WeaponAction action = (WeaponAction) value;
                    return WeaponAction.copy$default(action, (String)null, false, false,
                            (StepDraft)null, (AudioClip)null, false, false, filters,
                            (StepDraft)null, (ProjectPath)null, false, 3839);
                }
            case 1:
                {
                    WeaponAction action = (WeaponAction) value;
                    return WeaponAction.copy$default(action, (String)null, false, false,
                            (StepDraft)null, (AudioClip)null, false, false, (StepDraft)null,
                            filters, (ProjectPath)null, false, 3583);
                }
            default:
                {
                    String targetId = (String) value;
                    final List<ChatPart> parts = this.filters;
                    // Starts past the last element. After previous() returns a match, nextIndex()
                    // equals that match's position, so the last match wins. Example: ids [a, b, a]
                    // with target a returns 2; no match returns -1.
                    ListIterator iter = parts.listIterator(parts.size());
                    while (iter.hasPrevious()) {
                        if (Equality.equal(((ChatPart) iter.previous()).getId(), targetId)) {
                            return iter.nextIndex();
                        }
                    }
                    return -1;
                }
        }
    }
}
