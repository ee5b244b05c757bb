package unnamed;

/** The effect coroutine context as TaskBehavior.getContext gives it (the Kotlin files import CoroutineContext under this name). */
public interface a80 extends kotlin.coroutines.CoroutineContext {
}
