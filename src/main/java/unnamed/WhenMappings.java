package unnamed;

/**
 * Case numbers for switches over enums, in the order the switches list their cases:
 * $EnumSwitchMapping$0 for the link's ConnectionState, $EnumSwitchMapping$1 for RouteType.
 * Constants that no switch lists stay 0.
 */
public final class WhenMappings {
    public static final int[] $EnumSwitchMapping$0 = new int[ConnectionState.values().length];
    public static final int[] $EnumSwitchMapping$1 = new int[RouteType.values().length];

    static {
        $EnumSwitchMapping$0[ConnectionState.Connected.ordinal()] = 1;
        $EnumSwitchMapping$0[ConnectionState.Connecting.ordinal()] = 2;
        $EnumSwitchMapping$0[ConnectionState.Reconnecting.ordinal()] = 3;
        $EnumSwitchMapping$0[ConnectionState.Unpaired.ordinal()] = 4;
        $EnumSwitchMapping$0[ConnectionState.Demo.ordinal()] = 5;
        $EnumSwitchMapping$0[ConnectionState.Offline.ordinal()] = 6;
        $EnumSwitchMapping$1[RouteType.Local.ordinal()] = 1;
        $EnumSwitchMapping$1[RouteType.Tailscale.ordinal()] = 2;
        $EnumSwitchMapping$1[RouteType.Remote.ordinal()] = 3;
    }
}
