package unnamed;

/** The coroutine scope a lazy list's measure hands its item animations (the composition's scope). */
public interface CoroutineScope2 extends kotlinx.coroutines.CoroutineScope {
}
