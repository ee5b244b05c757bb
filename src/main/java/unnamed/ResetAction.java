/*
 * invoke chooses its behaviour from kind and returns Unit on every path; kind 0 and any unlisted
 * kind behave alike, and so do kinds 2 and 3.
 */
package unnamed;

import kotlin.Unit;

/** Resets or checks `holder` before passing on to `next`, depending on `kind`. */
public final class ResetAction implements Provider2 {
    public final int kind;
    public final Provider2 next;
    public final MutableState holder;

    public ResetAction(Provider2 next, MutableState holder, int kind) {
        this.kind = kind;
        this.next = next;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit done = Unit.INSTANCE;
        MutableState holder = this.holder;
        Provider2 next = this.next;
        switch (kind) {
            case 0:
                {
                    // Cleared before next runs, so next sees false.
                    holder.setValue(Boolean.FALSE);
                    next.invoke();
                    return done;
                }
            case 1:
                // Kind 1 treats holder as a nullable string: a set value is cleared instead of
                // calling next, so "x" becomes null and next is skipped, while a null value calls
                // next.
                if ((String) holder.getValue() != null) {
                    holder.setValue(null);
                } else {
                    next.invoke();
                }
                return done;
            case 2:
                // Kinds 2 and 3 call next only while holder holds false.
                if (!(Boolean) holder.getValue()) {
                    next.invoke();
                }
                return done;
            case 3:
                if (!(Boolean) holder.getValue()) {
                    next.invoke();
                }
                return done;
            default:
                {
                    holder.setValue(Boolean.FALSE);
                    next.invoke();
                    return done;
                }
        }
    }
}
