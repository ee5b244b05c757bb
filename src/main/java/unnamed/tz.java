package unnamed;

/** A reference to a class, as Kotlin gives it (KClass) where its reflection is left out: ClassReference. */
public interface tz {
}
