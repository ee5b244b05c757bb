package unnamed;

import kotlin.jvm.functions.Function2;

/** A restart scope's block (composer, changed flags) under the name StaticSlotHandler implements. */
public interface TwoArgCallback extends Function2 {
}
