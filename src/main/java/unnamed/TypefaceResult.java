package unnamed;

/** A font family resolver's answer (the carried text layout's): value is the Android Typeface. */
public interface TypefaceResult extends ReadableState, State {
    Object getValue();
}
