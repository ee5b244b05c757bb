package unnamed;

/** A value read where it is shown (a MutableState, as LambdaWrapper 28 reads whether Tailscale is wanted). */
public interface ValueCell<T> {
    T getValue();
}
