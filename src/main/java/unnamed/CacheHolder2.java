/*
 * Holds two ApiClient instances, built once at class load with identical arguments.
 */
package unnamed;

public abstract class CacheHolder2 { static {
        primaryCache = new ApiClient(20, false);
        secondaryCache = new ApiClient(20, false);
    }

    public static final ApiClient primaryCache;
    public static final ApiClient secondaryCache;
}
