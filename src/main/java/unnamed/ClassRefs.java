package unnamed;

/** A Java class as Kotlin's class reference (its simple name, equality and hash), as DeleteAllCommand and TaggedFunction ask for it. */
public final class ClassRefs {
    private ClassRefs() {
    }

    public static ClassReference of(Class javaClass) {
        return ViewModelClasses.get(javaClass);
    }
}
