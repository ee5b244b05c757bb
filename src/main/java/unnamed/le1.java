package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/** A lazy list's items under the short name the list contents cast it to: LazyListScope is one. */
public interface le1 extends ScopeBuilder {
    /** item(key, content); bit 2 of the mask leaves the content type at the default (none). */
    static void a(le1 scope, Object key, Function3 content, int mask) {
        ScopeBuilder.addSection(scope, key, content, mask);
    }

    /** items(count, key, contentType, content): count items, the index handed to each function. */
    default void b(int count, Function1 key, Function1 contentType, Function4 content) {
        ((LazyListScope) this).items(count, key, contentType, content);
    }

    /** b under the name the Java list contents call it by. */
    default void items(int count, Object key, Object contentType, Object content) {
        b(count, (Function1) key, (Function1) contentType, (Function4) content);
    }
}
