package unnamed;

/** The layout every other (touch) device gets (SharedLambda variant 3; nothing reads its members). */
public final class TouchLayouts {
    public static final TouchLayouts DEFAULT = new TouchLayouts();
}
