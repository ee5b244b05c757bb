package unnamed;

import android.content.res.Resources;

import com.pelritra.hypernova.R;

/**
 * One of the sky panel's label formats over the app's resources; kind picks it: 1 a typing time left ("12m left", of a
 * duration's text), 2 and 5 a whole percent ("80%"), 3 a number of asks waiting ("2 need you"), 6 and 8 a time left in
 * milliseconds as SkyStatusUi.formatDuration words it, 7 a wait until a reset ("Resets in 2h 5m", of a duration's text).
 * Kind 4 (the preset labels' format, PresetLabels, which nothing reads) has no wording.
 */
public final class ResourceLambda implements Mapper2, DurationFormatter {
    public final Resources resources;
    public final int kind;

    public ResourceLambda(Resources resources, int kind) {
        this.resources = resources;
        this.kind = kind;
    }

    @Override
    public Object map(Object value) {
        switch (this.kind) {
            case 1:
                return resources.getString(R.string.sky_left, value);
            case 2:
            case 5:
                return resources.getString(R.string.sky_percent, ((Number) value).intValue());
            case 3:
                int count = ((Number) value).intValue();
                return resources.getQuantityString(R.plurals.sky_needs_you, count, count);
            case 6:
            case 8:
                return SkyStatusUi.formatDuration(resources, ((Number) value).longValue());
            case 7:
                return resources.getString(R.string.sky_resets_in, value);
            default:
                throw new IllegalArgumentException("no label format of kind " + this.kind);
        }
    }

    /** map under the name the ring HUD calls. */
    @Override
    public Object format(Object value) {
        return map(value);
    }
}
