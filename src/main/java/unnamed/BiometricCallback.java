/*
 * Turns BiometricPrompt authentication results into two callbacks: a success calls
 * onSuccess.get(), and an error calls onError.map with the error text or with null.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;

public final class BiometricCallback extends BiometricPrompt.AuthenticationCallback {
    public final Provider2 onSuccess;
    public final Mapper2 onError;

    public BiometricCallback(Provider2 onSuccess, Mapper2 onError) {
        super();
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        errString.getClass();
        // Cancellations (codes 5 and 10) are reported without a message
        String message = errorCode == 10 || errorCode == 5 ? null : errString.toString();
        this.onError.map(message);
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        result.getClass();
        // The AuthenticationResult is only null-checked; nothing from it reaches onSuccess.
        this.onSuccess.get();
    }
}
