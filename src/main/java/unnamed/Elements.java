package unnamed;

/** A run status's mark and colour (ComposeSessionUi.StatusIcon's) under the names HypernovaUiUtils' run rows call. */
public final class Elements {
    private Elements() {
    }

    /** The status mark at size dp (bit 2 of defaults leaves the modifier out). */
    public static void StatusDot(RunStatus status, Modifier modifier, float size, Composer composer, int changed, int defaults) {
        Modifier base = (defaults & 2) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
        ComposeSessionUi.StatusIcon(status, SizeModifiers.size(base, size), 0.0f, composer, changed & ~0x70, 4);
    }

    /** The colour StatusIcon gives the status. */
    public static long statusColor(RunStatus status) {
        return status == RunStatus.Ok ? ColorPalette.success
                : status == RunStatus.Failed ? ColorPalette.error
                : status == RunStatus.Alert ? ColorPalette.alert
                : status == RunStatus.Active ? ColorPalette.busy
                : status == RunStatus.Pending ? ColorPalette.idle : ColorPalette.muted;
    }

    /** Records the side effect as argument index of the operation last pushed on changes, which runs it. */
    public static void recordSideEffect(ChangeList changes, int index, Lambda0 effect) {
        changes.record(effect);
    }
}
