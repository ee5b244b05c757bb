package unnamed;

/** A value made on first use (RunnableDispatcher kind 18's input method manager): a Kotlin Lazy. */
public interface LazyValue<T> extends kotlin.Lazy<T> {
}
