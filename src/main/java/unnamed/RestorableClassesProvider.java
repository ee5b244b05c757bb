/*
 * At construction it registers itself with the saved state registry under
 * "androidx.savedstate.Restarter". When asked for a bundle, it writes the restorer set as a string
 * list under "classes_to_restore".
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public final class RestorableClassesProvider implements BundleProvider {
    public final LinkedHashSet restorers = new LinkedHashSet();

    public RestorableClassesProvider(SavedStateRegistry preferenceBuilder) {
        preferenceBuilder.register("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = ColorUtils.bundleOf(Arrays.copyOf(new kotlin.Pair[0], 0));
        List list = CollectionUtils.toList(this.restorers);
        // putStringArrayList needs an ArrayList, so any other list type is copied into one.
        bundle.putStringArrayList("classes_to_restore", list instanceof ArrayList ? (ArrayList) list : new ArrayList(list));
        return bundle;
    }
}
