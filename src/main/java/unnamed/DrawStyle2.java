package unnamed;

/** Android's own settings of a text style (TextStyle2.drawStyle): those of its paragraph; the app's styles set none. */
public final class DrawStyle2 {
    public final PlatformStyle paragraphStyle;

    public DrawStyle2(PlatformStyle paragraphStyle) {
        this.paragraphStyle = paragraphStyle;
    }
}
