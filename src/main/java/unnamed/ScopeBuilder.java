package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function3;

/**
 * A lazy list's item scope as the first commit's list content lambdas take it: LazyListScope is one.
 */
public interface ScopeBuilder {
    /** Adds one item under key; bit 2 of the mask leaves its content type at the default (none). */
    static void addSection(ScopeBuilder builder, Object key, Function3 content, int mask) {
        ((LazyListScope) builder).item(key, null, content);
    }
}
