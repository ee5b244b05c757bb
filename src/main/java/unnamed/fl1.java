package unnamed;

import android.content.ClipData;

import kotlin.Unit;

/** The suspend block a text copy launches (ActionHandler4 23): its kind 14 (the one written) puts the text (an ee) on the owner's (f00) clipboard. */
public final class fl1 extends SuspendLambdaBase implements ContentLambda9 {
    public final Object first;
    public final Object second;
    public final int kind;

    public fl1(Object first, Object second, SuspendContinuation continuation, int kind) {
        super(2, continuation);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((fl1) create((SuspendContinuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final SuspendContinuation create(SuspendContinuation continuation, Object receiver) {
        return new fl1(this.first, this.second, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppHelpers.throwIfFailed(result);
        ((f00) this.first).clipboard.setClip(new ClipDataHolder(ClipData.newPlainText("text", ((ee) this.second).g)));
        return Unit.INSTANCE;
    }
}
