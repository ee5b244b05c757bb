package unnamed;

import kotlin.jvm.functions.Function0;

/** A function of no argument (Kotlin's Function0): a button's or a tab's onClick. */
public interface UiAction extends Function0 {
}
