package unnamed;

/**
 * AnimationSpecs' member that nothing calls, moved out of that file unchanged: observeChange, whose
 * observed state (ObservedState) and restart lambda (ChangeObserver) are in no other file of the first
 * commit and whose restart goes through the carried runtime's NodeState. It waits here so that the rest
 * of AnimationSpecs can compile.
 */
public final class AnimationSpecs2 {
    /**
     * Calls onChange when the current value equals the target and nothing is pending. It also
     * calls it when the target changes while nothing is pending now or in the previous
     * composition.
     */
    public static final void observeChange(ObservedState state, Provider2 onChange, Composer composer, int changed)
    {
        composer.startRestartGroup(-1186853286);
        int dirty;
        // If the caller gave no change bits for state, the composer is asked. Value 4 means
        // changed and 2 means unchanged. Bits 48 do the same for onChange, with 32 and 16.
        if ((changed & 6) == 0)
        {
            dirty = (composer.changed(state) ? 4 : 2) | changed;
        } else
        {
            dirty = changed;
        }

        if ((changed & 48) == 0)
        {
            dirty |= composer.changedInstance(onChange) ? 32 : 16;
        }

        // Skipped only when neither argument changed and the composer allows skipping.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18))
        {
            HiddenSessionsFlow flow = state.pending;
            HiddenSessionsFlow networkFlow = state.target;
            boolean localAccess;
            if (flow.getValue() != null)
            {
                localAccess = true;
            } else
            {
                localAccess = false;
            }

            // This runs on every composition where the condition holds, so onChange may fire
            // repeatedly.
            if (Equality.areEqual(state.currentValue(), networkFlow.getValue()) && !localAccess)
            {
                onChange.invoke();
            }

            // Remembered flag from the previous composition and the last target value seen.
            Object remembered = composer.rememberedValue();
            // Remembered slots are positional, so these two reads must stay in this order.
            EmptyMarker empty = Slots.EMPTY;
            if (remembered == empty)
            {
                remembered = new boolean[]{localAccess};
                composer.updateRememberedValue(remembered);
            }

            boolean[] previousAccess = (boolean[]) remembered;
            Object rememberedTarget = composer.rememberedValue();
            if (rememberedTarget == empty)
            {
                rememberedTarget = new Object[1];
                composer.updateRememberedValue(rememberedTarget);
            }

            Object[] previousState = (Object[]) rememberedTarget;
            // previousState starts as null, so the first non-null target always enters this
            // branch.
            if (!Equality.areEqual(previousState[0], networkFlow.getValue()))
            {
                if (!localAccess && !previousAccess[0])
                {
                    onChange.invoke();
                }
                previousState[0] = networkFlow.getValue();
            }

            // Stored after the check, so the next composition compares against this composition's
            // flag.
            previousAccess[0] = localAccess;
        } else
        {
            composer.skipToGroupEnd();
        }

        NodeState scope = composer.endRestartGroup();
        if (scope != null)
        {
            // The restart lambda replays with the original change bits.
            scope.listener = new ChangeObserver(state, onChange, changed);
        }
    }
}
