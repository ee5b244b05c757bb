/*
 * Static wrappers around platform calls from newer Android API levels. They cover the thermal
 * headroom forecast ten seconds ahead, the SDK extension version for Android R, and biometric
 * prompts that allow strong biometrics or the device credential. They also build window-insets
 * animations and their bounds.
 */
package unnamed;

import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.PowerManager;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsAnimation;

public abstract class ApiHelper {

    public static float getThermalHeadroom(PowerManager powerManager) {
        // The argument is the forecast horizon in seconds.
        return powerManager.getThermalHeadroom(10);
    }

    public static int getExtensionVersion() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }

    public static void setAllowedAuthenticators(BiometricPrompt.Builder builder) {
        builder.setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG
                | BiometricManager.Authenticators.DEVICE_CREDENTIAL);
    }

    public static void noOp() {
    }

    public static WindowInsetsAnimation.Bounds createBounds(android.graphics.Insets a, android.graphics.Insets b) {
        return new WindowInsetsAnimation.Bounds(a, b);
    }

    public static WindowInsetsAnimation createAnimation(
            int typeMask,
            android.view.animation.Interpolator interpolator,
            long durationMillis
    ) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

}
