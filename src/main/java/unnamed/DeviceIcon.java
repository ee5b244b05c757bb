package unnamed;

/** The computer's icon (IconType.Laptop) under the name the agent card's waiting chip takes it by. */
public final class DeviceIcon {
    public static final IconType Laptop = IconType.Laptop;

    private DeviceIcon() {
    }
}
