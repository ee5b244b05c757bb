package unnamed;

import kotlin.jvm.functions.Function3;

/** A lazy list's items under the name MultiStepHandler casts it to (LazyListScope is one). */
public interface LazyColumnScope extends le1 {
    static void item(LazyColumnScope scope, Object key, Function3 content, int mask) {
        ScopeBuilder.addSection(scope, key, content, mask);
    }
}
