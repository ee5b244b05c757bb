package unnamed;

public interface FiveArgFunction extends FunctionMarker {
    /**
     * Takes five untyped arguments and returns an untyped result.
     */
    Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5);
}
