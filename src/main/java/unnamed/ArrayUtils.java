package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Kotlin's collection and number steps under the short holder name ActionHandler4 calls: z rounds, l pairs two lists. */
public final class ArrayUtils {
    /** The history's "empty" item (ActivityListBuilder: the computer has no past session): ColorUtils' ComposeLambda5 kind 20. */
    public static final ComposableBlock emptyContent = ColorUtils.LAMBDA_MINUS_1996421272;

    private ArrayUtils() {
    }

    public static int z(float value) {
        return FloatMath.roundToInt(value);
    }

    /** The two lists' elements side by side (Kotlin's zip), as k32 pairs, as long as the shorter list. */
    public static ArrayList l(List first, List second) {
        int size = Math.min(first.size(), second.size());
        ArrayList pairs = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            pairs.add(new k32(first.get(i), second.get(i)));
        }
        return pairs;
    }

    /** A graphics layer drawn on a draw scope, under the name RenderEffectLayer calls. */
    public static void drawLayer(DrawTarget scope, PaintHolder layer) {
        scope.drawLayer(layer);
    }

    /** Whether the semantics node is enabled: its configuration does not mark it disabled. */
    public static boolean isEnabled(ItemNode node) {
        return !node.config.contains(Constants.disabled);
    }
}
