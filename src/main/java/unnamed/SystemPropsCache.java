package unnamed;

import java.lang.reflect.Method;

/** What HypernovaUiUtils.isDebugLayoutEnabled looks up once by reflection: android.os.SystemProperties and its getBoolean. */
public final class SystemPropsCache {
    public static Class propsClass;
    public static Method getBoolean;

    private SystemPropsCache() {
    }
}
