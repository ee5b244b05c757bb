package unnamed;

/** The composer's node step after the setters (Applier.syncNode) under the name the list rows call it by. */
public final class Updates {
    private Updates() {
    }

    public static void afterUpdate(Composer composer) {
        Applier.syncNode(composer);
    }
}
