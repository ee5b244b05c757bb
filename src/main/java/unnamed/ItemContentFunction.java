package unnamed;

import kotlin.jvm.functions.Function4;

/** A lazy list's item content: the item scope, the index, the composer and the change flags (Kotlin's Function4). */
public interface ItemContentFunction extends Function4 {
}
