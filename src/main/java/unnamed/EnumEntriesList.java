/*
 * Read-only, random-access list over a fixed array of enum constants, where each constant's
 * ordinal is expected to equal its index. Membership and index lookups rely on that: they check
 * the single slot at the element's ordinal instead of scanning the array.
 */
package unnamed;

import java.io.Serializable;
import kotlin.enums.EnumEntries;
import java.util.RandomAccess;

public final class EnumEntriesList extends ReadOnlyList implements EnumEntries, RandomAccess, Serializable {
    public final Enum[] entries;

    public EnumEntriesList(Enum[] entries) {
        super(0);
        this.entries = entries;
    }

    @Override
    public final int getSize() {
        return this.entries.length;
    }

    @Override
    public final boolean contains(Object element) {
        if (element instanceof Enum) {
            // A match needs the very same instance at that slot, so a constant of another enum
            // with an in-range ordinal is rejected.
            return ((Enum) element).ordinal() >= 0 && ((Enum) element).ordinal() < this.entries.length && (Enum) this.entries[((Enum) element).ordinal()] == ((Enum) element);
        }
        return false;
    }

    @Override
    public final Object get(int index) {
        Enum[] enumArr = this.entries;
        int size = enumArr.length;
        if (index >= 0 && index < size) {
            return enumArr[index];
        }
        // An out-of-range index is reported through Logger2.fail with a message such as "index: 5,
        // size: 3"; the null return is reached only if that call returns.
        Logger2.fail(Helpers.joinMixed("index: ", index, ", size: ", size, ""));
        return null;
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        int index = ((Enum) element).ordinal();
        return (index >= 0 && index < this.entries.length && ((Enum) this.entries[index]) == element) ? index : -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        int index = ((Enum) element).ordinal();
        return (index >= 0 && index < this.entries.length && ((Enum) this.entries[index]) == element) ? index : -1;
    }
}
