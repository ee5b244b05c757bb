package unnamed;

public final class HazeSourceContent implements FiveArgFunction {
    public final float offset;
    public final FileDiff fileDiff;
    public final tu1 state;
    public final String label;
    public final RevisionCounter revision;

    public HazeSourceContent(float offset, FileDiff fileDiff, tu1 state, String label, RevisionCounter revision) {
        this.offset = offset;
        this.fileDiff = fileDiff;
        this.state = state;
        this.label = label;
        this.revision = revision;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        ColumnScope paintState = (ColumnScope) p1;
        PaintState padding = (PaintState) p2;
        Modifier modifier = (Modifier) p3;
        Composer composer = (Composer) p4;
        int flags = (Integer) p5;
        paintState.getClass();
        modifier.getClass();
        int changed;
        // When flags has no bits in mask 48, padding is compared through changed(), giving 32 if it
        // changed and 16 if not. Otherwise the caller's bits are kept as given.
        if ((flags & 48) == 0) {
            changed = (composer.changed(padding.value) ? 32 : 16) | flags;
        } else {
            changed = flags;
        }
        // Same pattern for the modifier: 256 if changed() reports a change, 128 if not.
        if ((flags & 384) == 0) {
            changed |= composer.changed(modifier) ? 256 : 128;
        }
        // When shouldExecute returns false the whole body is skipped through skipToGroupEnd.
        if (composer.shouldExecute(changed & 1, (changed & 1169) != 1168)) {
            Modifier listModifier = ModifierCompanion.INSTANCE.andThen(modifier);
            // Start is padding.value + 4 and end is offset + 28. Padding 8 and offset 10 give 12
            // and 38.
            ChangeTracker contentPadding = ModifierUtils.padStartEnd(padding.value + 4.0F, this.offset + 28.0F, 5);
            FileDiff fileDiff = this.fileDiff;
            // The non-short-circuit | makes every changed() call run each time, so all three inputs are
            // compared on every pass.
            boolean diffChanged = composer.changed(fileDiff);
            tu1 state = this.state;
            boolean anyChanged = diffChanged | composer.changed(state);
            String label = this.label;
            boolean inputsChanged = anyChanged | composer.changed(label);
            Object remembered = composer.rememberedValue();
            // The runner is rebuilt when fileDiff, state or label changed, or when nothing is
            // stored yet. revision is not one of these keys, so a new revision alone reuses the
            // old runner.
            if (inputsChanged || remembered == EmptyMarker.EMPTY) {
                remembered = new StepRunner(fileDiff, state, this.revision, label, 3);
                composer.updateRememberedValue(remembered);
            }
            FloatMath.lazyColumn(
                    listModifier,
                    null,
                    contentPadding,
                    null,
                    null,
                    null,
                    false,
                    null,
                    (Mapper2) remembered,
                    composer,
                    0,
                    506);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitSingleton.INSTANCE;
    }
}
