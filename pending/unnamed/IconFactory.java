package unnamed;

public abstract class IconFactory {
    public static final RowLayoutPolicy DEFAULT_POLICY = new RowLayoutPolicy(AudioDispatcher.CENTER_HORIZONTAL, ChatRepository.CENTER_VERTICAL);

    public static final RowLayoutPolicy rememberRowMeasurePolicy(final HorizontalArrangement horizontalArrangement, final VerticalBiasAlignment verticalAlignment, final Composer composer, final int n) {
        // Centered-on-both arguments reuse the shared DEFAULT_POLICY, so no remembered slot is
        // needed.
        if (horizontalArrangement.equals(AudioDispatcher.CENTER_HORIZONTAL) && Equality.equal(verticalAlignment, ChatRepository.CENTER_VERTICAL)) {
            // Each branch opens its own group key, so the two paths keep separate composer groups.
            composer.startReplaceGroup(-1073830487);
            composer.end(false);
            return IconFactory.DEFAULT_POLICY;
        }
        composer.startReplaceGroup(-1073779616);
        // Uses the caller's change flags where known and only asks the composer otherwise
        final int changed = ((n & 0xe ^ 6) > 4 && composer.changed(horizontalArrangement) || (n & 6) == 4 ? 1 : 0)
                | (((n & 0x70 ^ 0x30) <= 32 || !composer.changed(verticalAlignment)) && (n & 0x30) != 32 ? 0 : 1);
        Object q = composer.rememberedValue();
        // A new policy is built only when an argument changed or nothing has been remembered yet.
        if (changed != 0 || q == EmptyMarker.EMPTY) {
            q = new RowLayoutPolicy(horizontalArrangement, verticalAlignment);
            composer.updateRememberedValue(q);
        }
        final RowLayoutPolicy rowLayoutPolicy = (RowLayoutPolicy)q;
        composer.end(false);
        return rowLayoutPolicy;
    }
}
