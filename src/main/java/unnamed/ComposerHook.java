package unnamed;

import kotlin.jvm.functions.Function0;

/** The layout node's factory under the name ComposableLambda2, RemovableItemContent and LambdaWrapper give its type. */
public interface ComposerHook extends Function0<Object> {
}
