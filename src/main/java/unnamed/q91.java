package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Clip and toggle modifiers under the short name the screens call them by. As an instance it is the emoji loader's
 * metadata callback (StateCallback is one): the load failed (K) or gave the metadata (M).
 */
public abstract class q91 {
    public abstract void K(Throwable th);

    public abstract void M(wa1 repo);

    /** The load gave the emoji font (RunnableDispatcher kind 7): its trie handed on as M. */
    public void onLoaded(MetadataHolder metadata) {
        M(metadata.repo);
    }

    /** The load failed (RunnableDispatcher kind 7): handed on as K. */
    public void onFailed(Throwable th) {
        K(th);
    }

    /** Clips the content to the shape (Padding2.clip). */
    public static Modifier q(Modifier modifier, ShapeSpec shape) {
        return Padding2.clip(modifier, shape);
    }

    /** A toggleable item: a click hands onValueChange the opposite of value, when enabled. */
    public static Modifier X(Modifier modifier, boolean value, CompositionHolder interactionSource, boolean enabled,
            SemanticRole role, Function1 onValueChange) {
        return FocusTraversalUtils.clickable(modifier, interactionSource, enabled, null, role, () -> {
            onValueChange.invoke(!value);
            return kotlin.Unit.INSTANCE;
        }, 0);
    }
}
