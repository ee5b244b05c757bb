package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

/**
 * HTTP header fields in order, stored flat as name, value, name, value. Names match without case.
 * Iterated, the fields are (name, value) Pairs (the lens bridge copies them so).
 */
public final class Headers implements Iterable<Pair<String, String>> {
    public final String[] namesAndValues;

    public Headers(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    public int size() {
        return this.namesAndValues.length / 2;
    }

    public String name(int index) {
        return this.namesAndValues[index * 2];
    }

    public String value(int index) {
        return this.namesAndValues[index * 2 + 1];
    }

    /** The last value given for name, or null. */
    public String get(String name) {
        for (int i = this.namesAndValues.length - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase(this.namesAndValues[i])) return this.namesAndValues[i + 1];
        }
        return null;
    }

    @Override
    public Iterator<Pair<String, String>> iterator() {
        List<Pair<String, String>> fields = new ArrayList<>(size());
        for (int i = 0; i < size(); i++) {
            fields.add(new Pair<>(name(i), value(i)));
        }
        return fields.iterator();
    }
}
