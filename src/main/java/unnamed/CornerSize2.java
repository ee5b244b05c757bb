package unnamed;

/** The start placement of a spaced arrangement (w3 kind 8) under the name DeviceInfoScreen builds it by. */
public final class CornerSize2 extends w3 {
    public CornerSize2(int kind) {
        super(kind);
    }
}
