package unnamed;

import kotlin.jvm.functions.Function3;

/** A lazy list's items under the name SettingsBuilder casts the settings list to (LazyListScope is one). */
public interface ContentBuilder extends le1 {
    static void addSection(ContentBuilder scope, Object key, Function3 content, int mask) {
        ScopeBuilder.addSection(scope, key, content, mask);
    }
}
