/*
 * Runs one of five small coroutine steps against a stored receiver, chosen by classId. map takes a
 * continuation, builds a fresh instance bound to it with the same receiver and id, and runs that
 * instance's invokeSuspend at once with Unit. invokeSuspend first rethrows a failed incoming
 * result through throwIfFailed and only then acts. Ids 0 to 3 drive a SwitchController, and any
 * other id runs a DeferredAction.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class MappingSuspendLambda extends IndexedItem implements Mapper2 {
    public final int classId;
    public final Object receiver;

    public MappingSuspendLambda(Object receiver, Continuation channel, int classId) {
        super(1, channel);
        this.classId = classId;
        this.receiver = receiver;
    }

    @Override // unnamed.Mapper2
    public final Object map(Object obj) {
        switch (this.classId) {
            case 0:
                // The result of invokeSuspend is discarded; map always returns Unit.
                new MappingSuspendLambda((SwitchController) this.receiver, (Continuation) obj, 0).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                new MappingSuspendLambda((SwitchController) this.receiver, (Continuation) obj, 1).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                new MappingSuspendLambda((SwitchController) this.receiver, (Continuation) obj, 2).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                new MappingSuspendLambda((SwitchController) this.receiver, (Continuation) obj, 3).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Every id from 4 up is rebuilt as id 4, so the copy always takes the
                // DeferredAction branch.
                new MappingSuspendLambda((DeferredAction) this.receiver, (Continuation) obj, 4).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.classId) {
            case 0:
                // Throws if the incoming result is a failure, so the action below runs only on
                // success.
                AppHelpers.throwIfFailed(obj);
                ((SwitchController) this.receiver).isActive = false;
                return Unit.INSTANCE;
            case 1:
                AppHelpers.throwIfFailed(obj);
                ((SwitchController) this.receiver).release();
                return Unit.INSTANCE;
            case 2:
                AppHelpers.throwIfFailed(obj);
                SwitchController controller = (SwitchController) this.receiver;
                // Applies the current isActive flag. If id 0 has run on this controller before,
                // isActive is false and setEnabled receives false.
                controller.setEnabled(controller.isActive);
                return Unit.INSTANCE;
            case 3:
                AppHelpers.throwIfFailed(obj);
                ((SwitchController) this.receiver).close();
                return Unit.INSTANCE;
            default:
                AppHelpers.throwIfFailed(obj);
                DeferredAction.run((DeferredAction) this.receiver);
                return Unit.INSTANCE;
        }
    }
}
