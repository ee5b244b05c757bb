package unnamed;

import android.content.Context;
import java.util.List;

/**
 * A component that the app's startup creates from the manifest's meta-data (ApiClient.discoverInitializers):
 * its dependencies are created first, then create runs once and its result is kept.
 */
public interface ComponentInitializer {
    Object create(Context context);

    List dependencies();
}
