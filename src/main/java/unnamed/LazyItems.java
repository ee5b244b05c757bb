package unnamed;

import kotlin.jvm.functions.Function3;

/** A lazy list's items under the name DispatchLambda2 casts it to (LazyListScope is one). */
public interface LazyItems extends SectionHost {
    static void item(LazyItems scope, Object key, Function3 content, int mask) {
        ScopeBuilder.addSection(scope, key, content, mask);
    }
}
