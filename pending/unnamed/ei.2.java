package unnamed;

/**
 * ei's kind 5, moved out of ei unchanged: AppHelpers.PopupContainer's restart, with the constructor that builds it.
 * Only PopupContainer builds it, and PopupContainer waits in AppHelpers.3.kt (it is the carried lazy layout, a second
 * copy of the project's LazyColumn, LazyList.kt), so it waits here; in ei the number falls to the switch's default.
 */
final class eiPart2 {
    public eiPart2(Provider2 onClose, Modifier modifier, Object state, Object properties, int changed) {
        this(onClose, state, properties, modifier, changed, 5);
    }

    public Object invoke(Object composer, Object flags) {
        switch (kind) {
            default:
                AppHelpers.PopupContainer((Provider2) a, modifier, (be1) b, (pe1) c, (Composer) composer, spread);
                break;
        }
    }
}
