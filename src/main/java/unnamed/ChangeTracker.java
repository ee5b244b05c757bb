package unnamed;

/**
 * Padding in dp around content (PaddingValues is the fixed one): left and right are resolved from
 * start and end against the layout direction.
 */
public interface ChangeTracker extends ContentPadding {
    float calculateLeftPadding(LayoutDirection direction);

    float calculateRightPadding(LayoutDirection direction);

    float calculateTopPadding();

    float calculateBottomPadding();

    default float top() {
        return calculateTopPadding();
    }

    default float bottom() {
        return calculateBottomPadding();
    }
}
