package unnamed;

/** A state that knows when its owner left the composition (DisposeActions kind 10 sets disposed). */
public class DisposableState {
    public boolean disposed;
}
