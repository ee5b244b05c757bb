package unnamed;

import kotlin.jvm.functions.Function0;

/** A function of no argument (Kotlin's Function0): a button's or a sheet's onClick and onDismiss. */
public interface Callback extends Function0 {
}
