package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Kotlin's names for the JVM classes that Kotlin maps onto its own (int is kotlin.Int,
 * java.lang.String kotlin.String, java.util.List kotlin.collections.List, ...), by JVM class name.
 */
public final class JvmPrimitive {
    private static final Map<String, String> classFqNames = new HashMap<>();

    static {
        String[][] primitives = {
                {"boolean", "java.lang.Boolean", "Boolean"}, {"char", "java.lang.Character", "Char"},
                {"byte", "java.lang.Byte", "Byte"}, {"short", "java.lang.Short", "Short"},
                {"int", "java.lang.Integer", "Int"}, {"float", "java.lang.Float", "Float"},
                {"long", "java.lang.Long", "Long"}, {"double", "java.lang.Double", "Double"}};
        for (String[] primitive : primitives) {
            classFqNames.put(primitive[0], "kotlin." + primitive[2]);
            classFqNames.put(primitive[1], "kotlin." + primitive[2]);
        }
        String[] lang = {"Object:Any", "String:String", "CharSequence:CharSequence", "Throwable:Throwable",
                "Cloneable:Cloneable", "Number:Number", "Comparable:Comparable", "Enum:Enum", "Void:Nothing"};
        for (String pair : lang) {
            String[] names = pair.split(":");
            classFqNames.put("java.lang." + names[0], "kotlin." + names[1]);
        }
        classFqNames.put("java.lang.annotation.Annotation", "kotlin.Annotation");
        classFqNames.put("java.lang.Iterable", "kotlin.collections.Iterable");
        String[] collections = {"Iterator", "Collection", "List", "Set", "ListIterator", "Map"};
        for (String name : collections) {
            classFqNames.put("java.util." + name, "kotlin.collections." + name);
        }
        classFqNames.put("java.util.Map$Entry", "kotlin.collections.Map.Entry");
        for (int arity = 0; arity <= 22; arity++) {
            classFqNames.put("kotlin.jvm.functions.Function" + arity, "kotlin.Function" + arity);
        }
    }

    private JvmPrimitive() {
    }

    /** Kotlin's qualified name for the JVM class name, or null where Kotlin keeps the JVM one. */
    public static String getClassName(String jvmName) {
        return classFqNames.get(jvmName);
    }

    /** Kotlin's simple name for the JVM class name, or null where Kotlin keeps the JVM one. */
    public static String getClassSimpleName(String jvmName) {
        String name = classFqNames.get(jvmName);
        return name == null ? null : name.substring(name.lastIndexOf('.') + 1);
    }

    /** Kotlin's equality of two strings (either may be null) under the short name ActionHandler4 calls. */
    public static boolean q(String a, String b) {
        return Equality.areEqual(a, b);
    }
}
