package unnamed;

/** A drag's start position, boxed, as LambdaDispatcher kind 8 (a drag started) is handed it; no member of it is read. */
public final class zy1 {
}
