package unnamed;

import android.content.Context;

import kotlin.Pair;

/** App helpers that ComposeLambda's bodies call. */
public final class AppSupport {
    /** The zero offset (packed floats), which a drag's positions are taken from (ComposeLambda 7). */
    public static final long ORIGIN = 0L;

    private AppSupport() {
    }

    /** A provider's state pill (its text and colour) at now, as ModelMapper.providerStateText gives it. */
    public static ValuePair describeProvider(Context context, ProviderConfig config, long now) {
        Pair state = ModelMapper.providerStateText(context, (ConfigHolder2) config, now);
        return state == null ? null : new ValuePair(state.getFirst(), state.getSecond());
    }
}
