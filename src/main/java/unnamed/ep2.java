package unnamed;

/**
 * A selection manager's (cq2) menu action, by kind: 5 copies the selection, 6 tells whether every text is selected
 * (the menu then closes after select all), 7 selects all.
 */
public final class ep2 implements Provider2 {
    public final cq2 manager;
    public final int kind;

    public ep2(cq2 manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 5:
                manager.copy();
                return UnitSingleton.INSTANCE;
            case 6:
                return manager.isEntireContainerSelected();
            default:
                manager.selectAll();
                return UnitSingleton.INSTANCE;
        }
    }
}
