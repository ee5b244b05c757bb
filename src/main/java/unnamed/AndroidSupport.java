package unnamed;

import java.util.Arrays;

/** Helpers of the Android glue, under the name their callers give them. */
public final class AndroidSupport {
    private AndroidSupport() {
    }

    /** An object of its own, used only for its identity (PaintStyle's lock, KeyedMap's owner mark, PlayInfo's saver key); kind tells its use. */
    public AndroidSupport(int kind) {
    }

    /**
     * Maps value from the sorted table from to the table to: an exact entry maps to its partner,
     * a value between two entries is interpolated linearly between their partners (below the first
     * entry, from 0), and a value past the last entry is scaled by the last pair's ratio. The sign
     * of value is kept.
     */
    public static float interpolate(float value, float[] from, float[] to) {
        float magnitude = Math.abs(value);
        float sign = Math.signum(value);
        int index = Arrays.binarySearch(from, magnitude);
        if (index >= 0) {
            return sign * to[index];
        }
        int lower = -(index + 1) - 1;
        if (lower >= from.length - 1) {
            float last = from[from.length - 1];
            return last == 0.0f ? 0.0f : value * (to[to.length - 1] / last);
        }
        float startFrom = lower == -1 ? 0.0f : from[lower];
        float startTo = lower == -1 ? 0.0f : to[lower];
        float endFrom = from[lower + 1];
        float endTo = to[lower + 1];
        float fraction = endFrom == startFrom ? 0.0f : (magnitude - startFrom) / (endFrom - startFrom);
        fraction = Math.max(0.0f, Math.min(1.0f, fraction));
        return sign * (startTo + (endTo - startTo) * fraction);
    }
    /**
     * The track of a "speech.play" message (its "play" object): id, session, source, engine, sample
     * rate (24 kHz when not given) and the count of its parts ("of", as PlayInfo prints it); null when
     * there is no object or it has no id.
     */
    public static PlayInfo parsePlayInfo(org.json.JSONObject json) {
        if (json == null) {
            return null;
        }
        String id = JsonUtilsKt.optStringOrNull(json, "id");
        if (id == null) {
            return null;
        }
        return new PlayInfo(id, JsonUtilsKt.optStringOrNull(json, "sessionId"), JsonUtilsKt.optStringOrNull(json, "source"),
                JsonUtilsKt.optStringOrNull(json, "engine"), json.optInt("sampleRate", 24000), json.optInt("of", 1));
    }
}
