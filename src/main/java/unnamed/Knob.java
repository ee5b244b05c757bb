package unnamed;

import kotlin.Unit;

/** Kotlin's Unit under the name the automation editor's and state-transition lambdas return it by. */
public final class Knob {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private Knob() {
    }
}
