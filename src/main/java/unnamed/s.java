package unnamed;

import kotlin.Unit;

/**
 * A function of two arguments with one captured value, by kind. 1: a dialog's content (composer,
 * changed), which runs the latest content the dialog was given (a, its state). 6: a step of the
 * modifier fold (the chain so far, an element): the element, materialized with the composer a, is
 * added to the chain. 23: a recomposer's apply observer (the states applied, the snapshot): while
 * the recomposer runs, its state is derived again. 9: a text context menu item's label (composer, changed): the
 * t53's text.
 */
public final class s implements zs0 {
    public final int kind;
    public final Object a;

    public s(int kind, Object a) {
        this.kind = kind;
        this.a = a;
    }

    @Override
    public Object h(Object first, Object second) {
        switch (kind) {
            case 1: {
                Composer composer = (Composer) first;
                if ((((Integer) second) & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ((kotlin.jvm.functions.Function2) ((MutableState) a).getValue()).invoke(composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 6:
                return ((Modifier) first).andThen(ModifierMaterializer.materialize((Composer) a, (Modifier) second));
            case 9:
                // a text context menu item's label (SwitchContinuation 14): the t53's text
                return ((t53) a).label;
            case 23: {
                jf2 recomposer = (jf2) a;
                synchronized (recomposer.c) {
                    if (((gf2) recomposer.u.getValue()).compareTo(gf2.Idle) >= 0) {
                        recomposer.y();
                    }
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
