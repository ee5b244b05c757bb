package unnamed;

import kotlin.jvm.internal.Reflection;

/** A class's simple name as Kotlin gives it (KClass.simpleName), for the CreationExtras keys' toString. */
public final class TypeNames {
    private final Class<?> type;

    private TypeNames(Class<?> type) {
        this.type = type;
    }

    public static TypeNames of(Class<?> type) {
        return new TypeNames(type);
    }

    public String simpleName() {
        return Reflection.getOrCreateKotlinClass(type).getSimpleName();
    }

    /** Its qualified name (KClass.qualifiedName). */
    public String name() {
        return Reflection.getOrCreateKotlinClass(type).getQualifiedName();
    }
}
