package unnamed;

import kotlinx.coroutines.Job;

/** A Column's alignments, the modifier setter and the job key under the names the screens take them by. */
public abstract class UiConstants {
    public static final HorizontalBias start = androidx.compose.ui.Alignment.INSTANCE.getStart();
    public static final HorizontalBias alignStart = start;
    public static final HorizontalBias centerHorizontally = androidx.compose.ui.Alignment.INSTANCE.getCenterHorizontally();
    /** The default alignments of a Column's children (start), a Row's (centred vertically) and a Box's (top start). */
    public static final HorizontalBias columnAlignment = start;
    public static final VerticalBiasAlignment centerVertically = Alignment.centerVertically;
    public static final BiasAlignment boxAlignment = Alignment.TOP_START;
    public static final NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
    public static final Job.Key jobKey = Job.Key;
}
