package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to a one-argument method, chosen by kind: 7 NotificationHelper.cancelApproval,
 * 8 NotificationHelper.notice, 9 ConnectionController.tailnetMoved, 14 and 15 MainViewModel.showToast
 * (the controller's message callback, a Sink). References to the same method of the same receiver
 * are equal whatever their kind.
 */
public class FunctionReference extends FunctionReferenceImpl implements Function1, Sink {
    public final int kind;

    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        Object receiver = this.receiver;
        switch (kind) {
            case 7:
                ((NotificationHelper) receiver).cancelApproval((String) value);
                break;
            case 8:
                ((NotificationHelper) receiver).notice((Notice) value);
                break;
            case 9:
                ((ConnectionController) receiver).tailnetMoved((Pairing) value);
                break;
            default:
                ((MainViewModel) receiver).showToast((String) value);
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void accept(Object value) {
        invoke(value);
    }
}
