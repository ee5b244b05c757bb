package unnamed;

/** A float a lambda shares with its caller (Kotlin's Ref.FloatRef), as ActionRunner2 kind 7 reads it: a ResultHolder. */
public final class FloatRef extends ResultHolder {
}
