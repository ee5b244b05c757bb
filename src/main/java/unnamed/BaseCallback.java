package unnamed;

/** What a handler of a coroutine's completion or cancellation is. */
public interface BaseCallback {
}
