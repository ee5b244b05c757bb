package unnamed;

import android.os.Bundle;

/** A saved-state provider (RestorableClassesProvider): the registry stores it as a Provider2 that gives its Bundle. */
public interface BundleProvider extends Provider2 {
    Bundle toBundle();

    @Override
    default Object invoke() {
        return toBundle();
    }
}
