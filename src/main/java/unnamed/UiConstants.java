package unnamed;

import kotlinx.coroutines.Job;

/** A Column's alignments, the modifier setter and the job key under the names the screens take them by. */
public abstract class UiConstants {
    public static final HorizontalBias start = androidx.compose.ui.Alignment.INSTANCE.getStart();
    public static final HorizontalBias alignStart = start;
    public static final HorizontalBias centerHorizontally = androidx.compose.ui.Alignment.INSTANCE.getCenterHorizontally();
    public static final NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
    public static final Job.Key jobKey = Job.Key;
}
