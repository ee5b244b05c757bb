package unnamed;

import java.util.Map;

/** The properties an embedded view's engine is launched with (DispatchLambda2 2). */
public final class LaunchProperties {
    public final Map values;

    public LaunchProperties(Map values) {
        this.values = values;
    }
}
