package unnamed;

import kotlin.jvm.functions.Function0;

/** A row's onClick as ItemComposable types it (Kotlin's Function0): ItemClickLambda is one. */
public interface ClickAction extends Function0 {
}
