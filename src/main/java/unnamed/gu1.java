package unnamed;

import java.util.ArrayList;

/**
 * A text context menu's components as its builder (k53) gathers them: a(component) adds one. It has no constructor of
 * no arguments: HypernovaCoroutine.kt's gu1() is another thing (a last value seen).
 */
public final class gu1 extends ArrayList<Object> {
    public gu1(int initialCapacity) {
        super(initialCapacity);
    }

    public void a(Object component) {
        add(component);
    }
}
