package unnamed;

/** An item that draws itself in a theme (LambdaWrapper 11 runs its render again); nothing in the first commit implements it. */
public interface ColorHolder {
    void render(ColorTheme theme, Composer composer, int changed);
}
