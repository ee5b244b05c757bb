package unnamed;

/** AnimatedVisibility's content scope as ComposableSlot's quick phrase bar casts it (AnimatedVisibilityScope is one). */
public interface Context2 {
}
