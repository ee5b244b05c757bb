package unnamed;

/** A marker that only selects a constructor overload (StatePatcher's kind 3); no instance is needed. */
public final class ConstructorTag {
    private ConstructorTag() {
    }
}
