package unnamed;

/** A class's Kotlin names (Operation.toString prints an operation's simple name). */
public final class ClassNames {
    public static ClassReference forClass(Class type) {
        return new ClassReference(type);
    }
}
