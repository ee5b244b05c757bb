package unnamed;

/** A holder that tg0.f and AnimationKt.animate keep in their frames; no member of it is called, so it has none. */
public interface MutableValueHolder {
}
