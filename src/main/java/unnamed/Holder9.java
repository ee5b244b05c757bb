package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Holds the scope a collector runs in; ActionDispatcher3 kind 0 cancels it when the collection is done with. */
public class Holder9 {
    public final CoroutineScope scope;

    public Holder9(CoroutineScope scope) {
        this.scope = scope;
    }
}
