package unnamed;

import kotlin.coroutines.Continuation;

/** The owner of the suspend call that ElementContinuation resumes (no file holds its body: the call alone). */
public interface ElementHolder {
    Object process(Object element, Continuation<? super ElementContinuation> frame);
}
