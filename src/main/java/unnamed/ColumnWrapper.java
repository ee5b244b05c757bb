package unnamed;

/** The full-width text field (PermissionModeScreens.renderCloseButton) under the holder DispatchingLambda 3 calls it by. */
public final class ColumnWrapper {
    private ColumnWrapper() {
    }

    public static void renderCloseButton(String value, Mapper2 onValueChange, String label, Reducer modifier,
            Composer composer, int changed, int defaults) {
        PermissionModeScreens.renderCloseButton(value, onValueChange, label, (Modifier) modifier, composer, changed, defaults);
    }
}
