package unnamed;

/** The padding around a list's content, in dp (PaddingValues): start and end follow the layout direction. */
public interface ContentPadding {
    float startPadding(LayoutDirection direction);

    float endPadding(LayoutDirection direction);

    float topPadding();

    float bottomPadding();
}
