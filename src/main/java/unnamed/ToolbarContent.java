/*
 * A two-argument composable lambda: variant 0 renders WaitingForMac, and any other variant renders
 * StatsScreen, both with the stored repository and click callback.
 */
package unnamed;

public final class ToolbarContent implements ContentLambda9 {
    public final int variant;
    public final ServiceRepository repository;
    public final Provider2 onClick;
    public final int changed;

    public ToolbarContent(ServiceRepository repository, Provider2 onClick, int changed, int variant) {
        this.variant = variant;
        this.repository = repository;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        UnitSingleton unitVar = UnitSingleton.INSTANCE;
        // The stored changed bits are passed on through spreadBits with bit 0 set.
        int i = this.changed;
        Provider2 onClick = this.onClick;
        ServiceRepository serviceRepository = this.repository;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (variant) {
            case 0:
                // The Integer argument is only dereferenced, which throws NullPointerException on
                // null; its value is ignored.
                num.getClass();
                SessionUiKt.WaitingForMac(serviceRepository, onClick, composer, AppHelpers.spreadBits(i | 1));
                return unitVar;
            default:
                // intValue does the same null check in this branch.
                num.intValue();
                StatsScreenKt.StatsScreen(serviceRepository, onClick, composer, AppHelpers.spreadBits(i | 1));
                return unitVar;
        }
    }
}
