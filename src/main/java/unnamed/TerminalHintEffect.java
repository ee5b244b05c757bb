/*
 * A coroutine step that, when showHint is true, reads the terminal_hint string from context and
 * passes it to onHint.j; with showHint false it does nothing and completes. h builds a fresh
 * instance through o with the given continuation and runs its body with Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import android.content.Context;

import com.pelritra.hypernova.R;

public final class TerminalHintEffect extends m23 implements zs0 {
    public final boolean showHint;
    public final vs0 onHint;
    public final Context context;

    public TerminalHintEffect(final boolean showHint, final vs0 onHint, final Context context, final Continuation continuation) {
        super(2, continuation);
        this.showHint = showHint;
        this.onHint = onHint;
        this.context = context;
    }

    @Override
    public final Object h(final Object o, final Object o1) {
        final TerminalHintEffect effect = (TerminalHintEffect) o((Continuation) o1, o);
        final Unit unit = Unit.INSTANCE;
        effect.r(unit);
        return unit;
    }

    @Override
    public final Continuation o(final Continuation continuation, final Object o) {
        return new TerminalHintEffect(this.showHint, this.onHint, this.context, continuation);
    }

    @Override
    public final Object r(final Object o) {
        q11.b0(o);
        // The string is looked up only when the hint is to be shown.
        if (this.showHint) {
            final String string = this.context.getString(R.string.terminal_hint);
            this.onHint.j(string);
        }
        return Unit.INSTANCE;
    }
}
