package unnamed;

import org.conscrypt.Conscrypt;

/**
 * Tells whether the Conscrypt on the class path can serve ConscryptPlatform: version 2.1.0 or
 * later, the first with the application-protocol calls that it makes.
 */
public final class PlatformProbe {
    private PlatformProbe() {
    }

    public static boolean isSupported() {
        Conscrypt.Version version = Conscrypt.version();
        if (version.major() != 2) {
            return version.major() > 2;
        }
        return version.minor() >= 1;
    }
}
