/*
 * Builds, once at class load, a table from Proxy.Type ordinal to switch case number. Any type left
 * unset, such as SOCKS, keeps 0.
 */
package unnamed;

import java.net.Proxy;

public abstract class ProxyTypeMapping {
    // Switch case numbers indexed by Proxy.Type ordinal.
    public static final int[] $SwitchMap$java$net$Proxy$Type;

    static {
        int[] mapping = new int[Proxy.Type.values().length];
        // Each assignment has its own guard, so a missing constant zeroes only its own slot.
        try {
            mapping[Proxy.Type.DIRECT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[Proxy.Type.HTTP.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$java$net$Proxy$Type = mapping;
    }
}
