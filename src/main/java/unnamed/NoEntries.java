package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** The empty map (Kotlin's emptyMap()), as the lazy list's measure hands its layout no alignment lines. */
public final class NoEntries extends AbstractMap<Object, Object> {
    public static final NoEntries INSTANCE = new NoEntries();

    private NoEntries() {
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }
}
