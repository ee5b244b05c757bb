package unnamed;

/** A view's touch handler as the pointer interop filter calls it (ActionHandler4 17): j(event) gives whether it took the event. */
public interface ob extends vs0 {
}
