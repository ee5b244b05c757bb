package unnamed;

/** A draw block by kind, as the home's notice card builds it: GradientDrawAction's (12, the accent's stripe along the start edge). */
public final class ColorDrawer implements Mapper2 {
    public final GradientDrawAction action;

    public ColorDrawer(int kind, long color) {
        this.action = new GradientDrawAction(kind, color);
    }

    @Override
    public Object map(Object scope) {
        return action.map(scope);
    }
}
