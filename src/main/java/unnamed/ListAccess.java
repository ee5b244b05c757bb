package unnamed;

/** The list calls first and last (CollectionExt's) under the name FocusNavigator.stepIndex calls. */
public final class ListAccess extends CollectionExt {
    private ListAccess() {
    }
}
