package unnamed;

/** Renders a lambda as the function type it implements, e.g. "Function2<A, B, R>". */
public final class LambdaRenderer {

    public static String render(Object lambda) {
        java.lang.reflect.Type[] types = lambda.getClass().getGenericInterfaces();
        String result = types.length > 0 ? types[0].getTypeName() : lambda.getClass().getName();
        return result.startsWith("kotlin.jvm.functions.") ? result.substring("kotlin.jvm.functions.".length()) : result;
    }
}
