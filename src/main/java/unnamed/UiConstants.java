package unnamed;

import android.content.Context;
import com.pelritra.hypernova.R;
import kotlinx.coroutines.Job;

/** A Column's alignments, the modifier setter, the job key and the mode notice under the names the screens take them by. */
public abstract class UiConstants {
    public static final HorizontalBias start = androidx.compose.ui.Alignment.INSTANCE.getStart();
    public static final HorizontalBias alignStart = start;
    public static final HorizontalBias centerHorizontally = androidx.compose.ui.Alignment.INSTANCE.getCenterHorizontally();
    /** The default alignments of a Column's children (start), a Row's (centred vertically) and a Box's (top start). */
    public static final HorizontalBias columnAlignment = start;
    public static final VerticalBiasAlignment centerVertically = Alignment.centerVertically;
    public static final BiasAlignment boxAlignment = Alignment.TOP_START;
    public static final NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
    /** The node setters a layout node is built with (the locals' setter is what Strings.setLocalsAndHash takes), and where a bottom sheet sits in its Box. */
    public static final NodeUpdater setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY;
    public static final NodeUpdater setCompositeKeyHash = ComposeConstants.SET_COMPOSITION_LOCALS;
    public static final BiasAlignment sheetAlignment = Alignment.BOTTOM_CENTER;
    /** The bottom end, where AnimatedVisibility's default expand starts and its shrink ends. */
    public static final BiasAlignment bottomEnd = Alignment.BOTTOM_END;
    public static final Job.Key jobKey = Job.Key;

    /** The chat panel's warning for choosing mode, null when choosing it needs none. */
    public static ModeNotice modeNotice(Context context, String mode) {
        if ("auto".equals(mode)) {
            return new ModeNotice(context.getString(R.string.mode_title_auto), context.getString(R.string.mode_auto_desc));
        }
        if ("bypassPermissions".equals(mode)) {
            return new ModeNotice(context.getString(R.string.mode_title_bypass), context.getString(R.string.mode_bypass_desc));
        }
        return null;
    }
}
