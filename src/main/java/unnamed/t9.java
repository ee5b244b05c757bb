package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** A collector's scope under the name LambdaDispatcher kind 1 gives it: ActionDispatcher3 kind 0 cancels it. */
public class t9 extends Holder9 {
    public t9(CoroutineScope scope) {
        super(scope);
    }
}
