package unnamed;

import kotlin.jvm.functions.Function3;

/** A lazy list's items under the name IntroSectionBuilder casts it to (LazyListScope is one). */
public interface ListScopeBuilder extends le1 {
    static void addSection(ListScopeBuilder scope, Object key, Function3 content, int mask) {
        ScopeBuilder.addSection(scope, key, content, mask);
    }
}
