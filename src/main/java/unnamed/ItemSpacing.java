package unnamed;

/** An arrangement's gap between items, in dp, as the carried lazy list reads it (a Row's or a Column's arrangement's). */
public interface ItemSpacing {
    default float spacing() {
        return this instanceof HorizontalArrangement ? ((HorizontalArrangement) this).getSpacing()
                : ((VerticalArrangement) this).getSpacing();
    }
}
