package unnamed;

import android.os.Build;

/** The platform's API level, as Kotlin's platform helpers read it (HypernovaUiUtils.addSuppressed). */
public final class ApiLevel {
    public static final Integer version = Build.VERSION.SDK_INT;

    private ApiLevel() {
    }
}
