package unnamed;

import java.lang.reflect.Method;

/** Throwable.addSuppressed looked up by reflection, for platforms below API 19 (null where it is absent). */
public final class SuppressedReflection {
    public static final Method addSuppressed = find();

    private SuppressedReflection() {
    }

    private static Method find() {
        try {
            return Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
