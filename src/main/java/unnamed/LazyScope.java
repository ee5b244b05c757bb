package unnamed;

import kotlin.jvm.functions.Function3;

/** A lazy list's items under the name ActivityListBuilder casts it to (LazyListScope is one). */
public interface LazyScope extends le1 {
    static void addItem(LazyScope scope, Object key, Function3 content, int mask) {
        ScopeBuilder.addSection(scope, key, content, mask);
    }
}
