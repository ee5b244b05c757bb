package unnamed;

/** A function of five arguments (Kotlin's Function5: the screens' frames call their content as one). */
public interface FiveArgFunction extends FunctionMarker, kotlin.jvm.functions.Function5 {
    /**
     * Takes five untyped arguments and returns an untyped result.
     */
    Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5);
}
