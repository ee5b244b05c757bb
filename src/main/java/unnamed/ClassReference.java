/*
 * Wraps a Java Class and derives Kotlin-style names for it without Kotlin reflection.
 * getQualifiedName and getSimpleName first ask JvmPrimitive for a mapped name, append "Array" for
 * mapped primitive arrays, and otherwise fall back to fixed array names or the JVM's own canonical
 * or simple name. Equality and hashing both go through FloatMath.I, so two references are equal
 * exactly when those results are equal. A static map built once gives each FunctionN interface the
 * index N.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

public final class ClassReference implements tz {
    public final Class jClass;

    public ClassReference(Class jClass) {
        // Dereferences jClass, so a null argument fails with NullPointerException here rather than
        // later.
        jClass.getClass();
        this.jClass = jClass;
    }

    public final String getQualifiedName() {
        Class jClass = this.jClass;
        jClass.getClass();
        boolean anonymousClass = jClass.isAnonymousClass();
        String name = null;
        // Anonymous and local classes have no qualified name and return null.
        if (!anonymousClass && !jClass.isLocalClass()) {
            if (jClass.isArray()) {
                Class componentType = jClass.getComponentType();

                // Only primitive component types are looked up. If JvmPrimitive.getClassName maps
                // the component, "Array" is appended to that name; any other array, including
                // every object array, becomes "kotlin.Array".
                if (componentType.isPrimitive()) {
                    name = JvmPrimitive.getClassName(componentType.getName());
                    if (name != null) {
                        name = name.concat("Array");
                    }
                }

                if (name == null) {
                    return "kotlin.Array";
                } else {
                    return name;
                }
            } else {
                // A class that JvmPrimitive does not map falls back to getCanonicalName.
                name = JvmPrimitive.getClassName(jClass.getName());
                if (name == null) {
                    return jClass.getCanonicalName();
                } else {
                    return name;
                }
            }
        } else {
            return null;
        }
    }

    /** getSimpleName under the name ClassNames' callers give it. */
    public final String simpleName() {
        return getSimpleName();
    }

    public final String getSimpleName() {
        Class jClass = this.jClass;
        jClass.getClass();
        boolean anonymousClass = jClass.isAnonymousClass();
        String name = null;
        // Anonymous classes return null, while a local class gets a name derived from its JVM
        // simple name.
        if (anonymousClass) {
            return null;
        } else if (jClass.isLocalClass()) {
            String localName = jClass.getSimpleName();

            Method enclosingMethod = jClass.getEnclosingMethod();
            Constructor enclosingConstructor;
            if (enclosingMethod != null) {
                // StringUtils.G0 gets the simple name, the enclosing method's name followed by
                // "$", and the simple name again; a local class with neither an enclosing method
                // nor an enclosing constructor goes through F0 with '$' instead.
                return StringUtils.G0(localName, enclosingMethod.getName() + "$", localName);
            } else if ((enclosingConstructor = jClass.getEnclosingConstructor()) != null) {
                return StringUtils.G0(localName, enclosingConstructor.getName() + "$", localName);
            } else {
                return StringUtils.F0(localName, '$', localName);
            }
        } else {
            if (jClass.isArray()) {
                Class componentType = jClass.getComponentType();

                if (componentType.isPrimitive()) {
                    name = JvmPrimitive.getClassSimpleName(componentType.getName());
                    if (name != null) {
                        name = name.concat("Array");
                    }
                }

                // Object arrays and unmapped primitive arrays are all named "Array".
                if (name == null) {
                    return "Array";
                } else {
                    return name;
                }
            } else {
                name = JvmPrimitive.getClassSimpleName(jClass.getName());
                if (name == null) {
                    return jClass.getSimpleName();
                } else {
                    return name;
                }
            }
        }
    }

    @Override
    public final boolean equals(Object object) {
        // Both sides go through FloatMath.I, and hashCode uses the same value, so equal references
        // share a hash code.
        return object instanceof ClassReference
                && FloatMath.I(this).equals(FloatMath.I((ClassReference) object));
    }

    @Override
    public final int hashCode() {
        return FloatMath.I(this).hashCode();
    }

    @Override
    public final String toString() {
        // Adds a fixed note to the Class's own text, for example "class java.lang.String (Kotlin
        // reflection is not available)".
        return jClass.toString() + " (Kotlin reflection is not available)";
    }

    // Maps each function class to its position in the list below.
    public static final Map b;

    static {
        // Lists Function0 to Function22 in order, so each class's position equals its N.
        Iterable classes = ListUtils.J(
                new Class[]{
                        kotlin.jvm.functions.Function0.class,
                        kotlin.jvm.functions.Function1.class,
                        kotlin.jvm.functions.Function2.class,
                        kotlin.jvm.functions.Function3.class,
                        kotlin.jvm.functions.Function4.class,
                        kotlin.jvm.functions.Function5.class,
                        kotlin.jvm.functions.Function6.class,
                        kotlin.jvm.functions.Function7.class,
                        kotlin.jvm.functions.Function8.class,
                        kotlin.jvm.functions.Function9.class,
                        kotlin.jvm.functions.Function10.class,
                        kotlin.jvm.functions.Function11.class,
                        kotlin.jvm.functions.Function12.class,
                        kotlin.jvm.functions.Function13.class,
                        kotlin.jvm.functions.Function14.class,
                        kotlin.jvm.functions.Function15.class,
                        kotlin.jvm.functions.Function16.class,
                        kotlin.jvm.functions.Function17.class,
                        kotlin.jvm.functions.Function18.class,
                        kotlin.jvm.functions.Function19.class,
                        kotlin.jvm.functions.Function20.class,
                        kotlin.jvm.functions.Function21.class,
                        kotlin.jvm.functions.Function22.class
                });
        // The capacity comes from the iterable's size, and 10 is used only when that size is not
        // known.
        ArrayList pairs = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(classes, 10));
        int index = 0;
        for (Object item : classes) {
            int next = index + 1;
            // Guards against the counter overflowing, which 23 entries cannot reach.
            if (index < 0) {
                ListUtils.W();
                throw null;
            }
            Class type = (Class) item;
            Integer position = index;
            pairs.add(new kotlin.Pair(type, position));
            index = next;
        }
        // The map holds 23 entries, from Function0 mapped to 0 through Function22 mapped to 22.
        b = kotlin.collections.MapsKt.toMap(pairs);
    }

}
