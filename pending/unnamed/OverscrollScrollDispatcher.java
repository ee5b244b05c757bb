/*
 * Routes one scroll delta through Android edge effects and the scroll controller in three stages.
 * First, active edge effects take back pull against their own edge. Next, the owner's scroll
 * consumes what remains. Finally, for source 1, whatever the scroll left over stretches an edge
 * effect. Offsets are packed longs, with the x float bits in the high 32 bits and y in the low 32.
 * The first call that gets past the empty-size check sets the overscroll's scrollCycleStarted
 * flag, which nothing here clears. The result adds up what the effects and the scroll consumed.
 */
package unnamed;

import android.widget.EdgeEffect;

public final class OverscrollScrollDispatcher {
    public final ScrollController controller;

    public OverscrollScrollDispatcher(ScrollController controller) {
        this.controller = controller;
    }

    public final long dispatch(int source, long available) {
        ScrollController controller = this.controller;
        // Stored before any branch, so every path's dispatchScroll sees this call's source.
        controller.scrollSource = source;
        EdgeOverscrollEffect overscroll = controller.overscroll;
        // Without an overscroll, or when the state can scroll neither forward nor backward, the
        // whole delta goes straight to the controller and no effect is touched.
        if (overscroll == null || !(controller.scrollState.canScrollForward() || controller.scrollState.canScrollBackward())) {
            return controller.dispatchScroll(controller.scrollScope, available, source);
        }
        int scrollSource = controller.scrollSource;
        ScrollOwnerRef ownerRef = controller.ownerRef;
        EdgeEffects effects = overscroll.edgeEffects;
        // With an empty container size the effects are skipped, and the owner held by ownerRef
        // scrolls the full delta with its own scope and source.
        if (SizeValues.isEmpty(overscroll.containerSize)) {
            ScrollController owner = (ScrollController) ownerRef.owner;
            long consumed = owner.dispatchScroll(owner.scrollScope, available, owner.scrollSource);
            return new PackedOffset(consumed).packed;
        }
        // Once per scroll cycle, each effect still active from earlier gets a zero-delta pull
        // before the new delta is applied; the flag then stays set for later calls.
        if (!overscroll.scrollCycleStarted) {
            if (EdgeEffects.isActive(effects.leftEffect)) {
                overscroll.pullLeft(0L);
            }
            if (EdgeEffects.isActive(effects.rightEffect)) {
                overscroll.pullRight(0L);
            }
            if (EdgeEffects.isActive(effects.topEffect)) {
                overscroll.pullTop(0L);
            }
            if (EdgeEffects.isActive(effects.bottomEffect)) {
                overscroll.pullBottom(0L);
            }
            overscroll.scrollCycleStarted = true;
        }
        int apiLevel = EdgeEffectSupport.apiLevel;
        // Deltas from source 2 are scaled by four before they pull the edge effects.
        float multiplier = scrollSource == 2 ? 4f : 1f;
        long scaledDelta = PackedOffset.scale(multiplier, available);

        // First let active edge effects take back their pull along each axis.
        int availableY = (int) (available & 0xFFFFFFFFL);
        float consumedY;
        if (Float.intBitsToFloat(availableY) != 0f) {
            if (EdgeEffects.isActive(effects.topEffect) && Float.intBitsToFloat(availableY) < 0f) {
                float pulled = overscroll.pullTop(scaledDelta);
                // An effect pulled back to rest is finished so it stops animating.
                if (!EdgeEffects.isActive(effects.topEffect)) {
                    effects.obtainTop().finish();
                }
                // If the effect took the whole scaled delta, exactly the unscaled delta counts as
                // consumed; otherwise the pull is divided back by the multiplier. Example: source
                // 2 scales availableY -10 to -40, so a pull of -40 consumes -10 and a pull of -12
                // consumes -3.
                consumedY = pulled == Float.intBitsToFloat((int) (scaledDelta & 0xFFFFFFFFL)) ? Float.intBitsToFloat(availableY) : pulled / multiplier;
            } else if (EdgeEffects.isActive(effects.bottomEffect) && Float.intBitsToFloat(availableY) > 0f) {
                float pulled = overscroll.pullBottom(scaledDelta);
                if (!EdgeEffects.isActive(effects.bottomEffect)) {
                    effects.obtainBottom().finish();
                }
                consumedY = pulled == Float.intBitsToFloat((int) (scaledDelta & 0xFFFFFFFFL)) ? Float.intBitsToFloat(availableY) : pulled / multiplier;
            } else {
                consumedY = 0f;
            }
        } else {
            consumedY = 0f;
        }
        // x is the high 32 bits; left is pulled for negative x and right for positive x, mirroring
        // the y axis.
        int availableX = (int) (available >> 32);
        float consumedX;
        if (Float.intBitsToFloat(availableX) != 0f) {
            float pulled;
            if (EdgeEffects.isActive(effects.leftEffect) && Float.intBitsToFloat(availableX) < 0f) {
                pulled = overscroll.pullLeft(scaledDelta);
                if (!EdgeEffects.isActive(effects.leftEffect)) {
                    effects.obtainLeft().finish();
                }
                if (pulled == Float.intBitsToFloat((int) (scaledDelta >> 32))) {
                    consumedX = Float.intBitsToFloat(availableX);
                } else {
                    consumedX = pulled / multiplier;
                }
            } else if (!EdgeEffects.isActive(effects.rightEffect) || !(Float.intBitsToFloat(availableX) > 0f)) {
                consumedX = 0f;
            } else {
                pulled = overscroll.pullRight(scaledDelta);
                if (!EdgeEffects.isActive(effects.rightEffect)) {
                    effects.obtainRight().finish();
                }
                if (pulled == Float.intBitsToFloat((int) (scaledDelta >> 32))) {
                    consumedX = Float.intBitsToFloat(availableX);
                } else {
                    consumedX = pulled / multiplier;
                }
            }
        } else {
            consumedX = 0f;
        }

        // Packs the consumed pair x high and y low; any nonzero amount means an effect moved, so
        // the overscroll is invalidated.
        long consumedByOverscroll = ((long) Float.floatToRawIntBits(consumedX)) << 32 | ((long) Float.floatToRawIntBits(consumedY)) & 0xFFFFFFFFL;
        if (!PackedOffset.isEqual(consumedByOverscroll, 0L)) {
            overscroll.invalidate();
        }

        // Only what the effects did not take is offered to the owner's scroll; leftover is the
        // part that scroll could not use.
        long remaining = PackedOffset.subtract(available, consumedByOverscroll);
        ScrollController owner = (ScrollController) ownerRef.owner;
        long dispatched = owner.dispatchScroll(owner.scrollScope, remaining, owner.scrollSource);
        long consumedByScroll = new PackedOffset(dispatched).packed;
        long leftover = PackedOffset.subtract(remaining, consumedByScroll);
        // When the scroll really consumed something while any effect is still active, all effects
        // are released.
        if ((Float.intBitsToFloat((int) (remaining >> 32)) != 0f || Float.intBitsToFloat((int) (remaining & 0xFFFFFFFFL)) != 0f)
                && (Float.intBitsToFloat((int) (consumedByScroll >> 32)) != 0f || Float.intBitsToFloat((int) (consumedByScroll & 0xFFFFFFFFL)) != 0f)
                && (EdgeEffects.isActive(effects.leftEffect) || EdgeEffects.isActive(effects.topEffect) || EdgeEffects.isActive(effects.rightEffect) || EdgeEffects.isActive(effects.bottomEffect))) {
            overscroll.releaseEffects();
        }

        // Source 1 pulls the edge effects with whatever the scroll left unconsumed.
        boolean needsInvalidation;
        if (scrollSource == 1) {
            int leftoverX = (int) (leftover >> 32);
            boolean pulledX;
            // A dead zone of half a unit ignores tiny leftovers. A positive x leftover pulls the
            // left edge and a negative one the right: leftover x 3 pulls left, while -0.2 pulls
            // nothing. The whole packed leftover is passed to each pull.
            if (Float.intBitsToFloat(leftoverX) > 0.5f) {
                overscroll.pullLeft(leftover);
                pulledX = true;
            } else if (!(Float.intBitsToFloat(leftoverX) < -0.5f)) {
                pulledX = false;
            } else {
                overscroll.pullRight(leftover);
                pulledX = true;
            }
            int leftoverY = (int) (leftover & 0xFFFFFFFFL);
            boolean pulledY;
            // Same rule for y: above 0.5 pulls the top edge, below -0.5 the bottom.
            if (Float.intBitsToFloat(leftoverY) > 0.5f) {
                overscroll.pullTop(leftover);
                pulledY = true;
            } else if (!(Float.intBitsToFloat(leftoverY) < -0.5f)) {
                pulledY = false;
            } else {
                overscroll.pullBottom(leftover);
                pulledY = true;
            }
            needsInvalidation = pulledX || pulledY;
        } else {
            needsInvalidation = false;
        }

        // Stretched effects relax when the scroll moves away from their edge.
        if (!PackedOffset.isEqual(remaining, 0L)) {
            boolean released;
            if (EdgeEffects.isStretched(effects.leftEffect) && Float.intBitsToFloat(availableX) < 0f) {
                EdgeEffect effect = effects.obtainLeft();
                float delta = Float.intBitsToFloat(availableX);
                // A TrackingEdgeEffect adds every delta to its pullDistance and is released only
                // once the absolute sum passes releaseThreshold; any other EdgeEffect is released
                // at once. Example: threshold 5 and two deltas of -3 give sums of 3 and then 6, so
                // only the second call releases.
                if (effect instanceof TrackingEdgeEffect) {
                    TrackingEdgeEffect tracking = (TrackingEdgeEffect) effect;
                    if (Math.abs(tracking.pullDistance += delta) > tracking.releaseThreshold) {
                        tracking.onRelease();
                    }
                } else {
                    effect.onRelease();
                }
                // Holds whether the effect is still stretched after the attempt; any such edge
                // makes needsInvalidation true.
                released = EdgeEffects.isStretched(effects.leftEffect);
            } else {
                released = false;
            }
            if (EdgeEffects.isStretched(effects.rightEffect) && Float.intBitsToFloat(availableX) > 0f) {
                EdgeEffect effect = effects.obtainRight();
                float delta = Float.intBitsToFloat(availableX);
                if (effect instanceof TrackingEdgeEffect) {
                    TrackingEdgeEffect tracking = (TrackingEdgeEffect) effect;
                    if (Math.abs(tracking.pullDistance += delta) > tracking.releaseThreshold) {
                        tracking.onRelease();
                    }
                } else {
                    effect.onRelease();
                }
                released = released || EdgeEffects.isStretched(effects.rightEffect);
            }
            if (EdgeEffects.isStretched(effects.topEffect) && Float.intBitsToFloat(availableY) < 0f) {
                EdgeEffect effect = effects.obtainTop();
                float delta = Float.intBitsToFloat(availableY);
                if (effect instanceof TrackingEdgeEffect) {
                    TrackingEdgeEffect tracking = (TrackingEdgeEffect) effect;
                    if (Math.abs(tracking.pullDistance += delta) > tracking.releaseThreshold) {
                        tracking.onRelease();
                    }
                } else {
                    effect.onRelease();
                }
                released = released || EdgeEffects.isStretched(effects.topEffect);
            }
            if (EdgeEffects.isStretched(effects.bottomEffect) && Float.intBitsToFloat(availableY) > 0f) {
                EdgeEffect effect = effects.obtainBottom();
                float delta = Float.intBitsToFloat(availableY);
                if (effect instanceof TrackingEdgeEffect) {
                    TrackingEdgeEffect tracking = (TrackingEdgeEffect) effect;
                    if (Math.abs(tracking.pullDistance += delta) > tracking.releaseThreshold) {
                        tracking.onRelease();
                    }
                } else {
                    effect.onRelease();
                }
                released = released || EdgeEffects.isStretched(effects.bottomEffect);
            }
            needsInvalidation = released || needsInvalidation;
        }

        if (needsInvalidation) {
            overscroll.invalidate();
        }

        // The stretch caused by the source 1 leftover is not added, so callers see only what the
        // effects and the scroll consumed.
        return PackedOffset.add(consumedByOverscroll, consumedByScroll);
    }
}
