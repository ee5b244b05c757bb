package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The lazy layout's item content factory (ComposeLambdaHolder body 0): an item's key, and its content, composed by the
 * item provider that items gives under the saveable state holder, which keeps the item's saved state by its key.
 */
public final class sd1 {
    public final rl2 holder;
    public final Provider2 items;

    public sd1(rl2 holder, Provider2 items) {
        this.holder = holder;
        this.items = items;
    }

    public Object key(int index) {
        return ((LazyItemProvider) items.invoke()).key(index);
    }

    /** The content of the item at index, as a subcomposition composes it (composer, changed). */
    public Function2<Object, Object, Object> content(int index) {
        Object key = key(index);
        ComposableLambda item = new ComposableLambda() {
            @Override
            public Object invoke(Object arg, Object composer, Object changed) {
                ((LazyItemProvider) items.invoke()).item(index, (Composer) composer);
                return Unit.INSTANCE;
            }
        };
        return (composer, changed) -> {
            holder.onDraw(key, item, (Composer) composer, 0);
            return Unit.INSTANCE;
        };
    }
}
