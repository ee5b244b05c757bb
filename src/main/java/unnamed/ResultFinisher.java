/*
 * Callback that completes an Android broadcast's PendingResult: invoke calls finish() whatever the
 * kind and then returns the Unit singleton. finish() tells the system the receiver's async
 * handling is over, so invoke belongs after the work that the pending result keeps open.
 */
package unnamed;

import android.content.BroadcastReceiver;

import com.pelritra.hypernova.data.NotifyActions;
import com.pelritra.hypernova.widget.WidgetActions;

public final class ResultFinisher implements Provider2 {
    public final int kind;
    public final BroadcastReceiver.PendingResult result;

    public ResultFinisher(BroadcastReceiver.PendingResult pendingResult, int kind) {
        this.kind = kind;
        this.result = pendingResult;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        BroadcastReceiver.PendingResult pendingResult = this.result;
        // kind does not change the outcome here: all five branches finish and return Unit.
        switch (kind) {
            case 0:
                pendingResult.finish();
                return unitSingleton;
            case 1:
                pendingResult.finish();
                return unitSingleton;
            case 2:
                int action = NotifyActions.NONE;
                pendingResult.finish();
                return unitSingleton;
            case 3:
                int idleState = WidgetActions.STABLE;
                pendingResult.finish();
                return unitSingleton;
            default:
                int defaultState = WidgetActions.STABLE;
                pendingResult.finish();
                return unitSingleton;
        }
    }
}
