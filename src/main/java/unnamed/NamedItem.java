/*
 * Holds an id and a name as a value: equality, hash and text all come from those two fields, so
 * equal items always hash alike.
 */
package unnamed;

import java.util.Objects;

/** A project offered by id with the name it shows (DefaultLocalProvider2's recent projects). */
public final class NamedItem {
    public final String id;
    public final String name;

    public NamedItem(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals makes two null ids, or two null names, count as matching.
        return other instanceof NamedItem && Objects.equals(id, ((NamedItem) other).id) && Objects.equals(name, ((NamedItem) other).name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name);
    }

    @Override
    public String toString() {
        return "NamedItem(id=" + id + ", name=" + name + ")";
    }
}
