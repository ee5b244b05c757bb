package unnamed;

/**
 * ShaderState's tracker field, which nothing reads, moved out of that file unchanged (Dec 15, 22:10): a StateSnapshot2,
 * which is the carried snapshot's abstract base (pending) and cannot be made with no arguments. It waits here so that
 * the rest of ShaderState can compile.
 */
final class ShaderStatePart2 {
    public final StateSnapshot2 tracker = new StateSnapshot2();
}
