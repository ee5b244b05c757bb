package unnamed;

import java.util.Objects;

/** A key and its data taken together as one key (ValueProvider3 kind 0): equal when both parts are. */
public final class CompositeKey {
    public final int key;
    public final Object data;

    public CompositeKey(int key, Object data) {
        this.key = key;
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CompositeKey && ((CompositeKey) other).key == key && Objects.equals(((CompositeKey) other).data, data);
    }

    @Override
    public int hashCode() {
        return 31 * key + Objects.hashCode(data);
    }
}
