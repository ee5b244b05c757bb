package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A spaced arrangement (SpacedAlignedArrangement: the gap between items, and where the spaced block
 * sits in the free space) under the name the Tailscale device card builds its flow row's spacing by.
 */
public final class ArrangementSpacing extends SpacedAlignedArrangement {
    public ArrangementSpacing(float spacing, Function2 alignment) {
        super(spacing, alignment);
    }
}
