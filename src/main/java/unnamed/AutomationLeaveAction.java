/*
 * A zero-argument callable that decides what leaving does. When there are changes and the editor
 * is closing, it only sets shouldLeave to true and does not dismiss. In every other case,
 * including changes while not closing, it calls onDismiss at once. The super call names the leave
 * function it stands for, which takes no arguments.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

public final class AutomationLeaveAction extends FunctionReferenceImpl implements Provider2 {
    public final boolean hasChanges;
    public final boolean isClosing;
    public final Provider2 onDismiss;
    public final MutableState shouldLeave;

    public AutomationLeaveAction(final boolean hasChanges, final boolean isClosing, final Provider2 onDismiss, final MutableState shouldLeave) {
        super(0, AutomationEditorKt.class, "leave", "AutomationEditor$leave(ZZLkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableState;)V", 0);
        this.hasChanges = hasChanges;
        this.isClosing = isClosing;
        this.onDismiss = onDismiss;
        this.shouldLeave = shouldLeave;
    }

    @Override
    public final Object invoke() {
        if (this.hasChanges && this.isClosing) {
            final Boolean true1 = Boolean.TRUE;
            this.shouldLeave.setValue(true1);
        } else {
            this.onDismiss.provide();
        }
        return Unit.INSTANCE;
    }
}
