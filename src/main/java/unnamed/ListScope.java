package unnamed;

import kotlin.jvm.functions.Function3;

/** A lazy list's items under the name ListContent casts it to (LazyListScope is one). */
public interface ListScope extends le1 {
    /** item(key, content) under the name of Kotlin's default-argument bridge, which ListContent calls. */
    static void item$default(ListScope scope, Object key, Function3 content, int mask) {
        ScopeBuilder.addSection(scope, key, content, mask);
    }
}
