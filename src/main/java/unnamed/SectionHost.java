package unnamed;

import kotlin.jvm.functions.Function3;

/** A lazy list's items under the name FormSection casts it to (LazyItems is one). */
public interface SectionHost extends le1 {
    static void section(SectionHost host, Object key, Function3 content, int mask) {
        ScopeBuilder.addSection(host, key, content, mask);
    }
}
