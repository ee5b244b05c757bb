/*
 * A two-argument function type that combines several marker interfaces and takes untyped
 * arguments.
 */
package unnamed;

public interface ContentLambda9 extends FunctionMarker, kotlin.jvm.functions.Function2, EffectBlock, TwoArgFunction {
    Object invoke(Object first, Object second);
}
