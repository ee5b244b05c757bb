/*
 * A zero-argument action with two kinds. Kind 0 launches a ViewResumeTask in the scope with the
 * request params and amount. Kind 1 plays haptic feedback on the view and stores the amount in the
 * cell.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.view.View;

public final class ScopeAction implements Provider2 {

    public final int kind;
    public final Object view;
    public final int amount;
    public final Object state;

    public ScopeAction(CoroutineScope scope, RequestParams state, int amount) {
        this.kind = 0;
        this.view = scope;
        this.state = state;
        this.amount = amount;
    }

    public ScopeAction(View view, int amount, MutableCell state) {
        this.kind = 1;
        this.view = view;
        this.amount = amount;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int k = this.kind;
        Object obj = UnitSingleton.INSTANCE;
        int i = this.amount;
        Object obj2 = this.state;
        Object obj3 = this.view;
        switch (k) {
            case 0:
                // Launches with a null context and 3 as the last argument. It returns at once
                // without waiting for the task.
                AudioDispatcher.launch((CoroutineScope) obj3, null, new ViewResumeTask((RequestParams) obj2, i, null, 1), 3);
                return obj;
            default:
                ((View) obj3).performHapticFeedback(0);
                ((MutableCell) obj2).setValue(Integer.valueOf(i));
                return obj;
        }
    }
}
