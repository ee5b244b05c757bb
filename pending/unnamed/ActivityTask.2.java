package unnamed;

/**
 * Kind 2 of ActivityTask, moved out of that file unchanged (lead decision, Dec 15 19:38): a back-press dispatcher
 * placeholder registered with the activity's getRegistry(). Nothing builds that kind (ActivityTask is built only with
 * kind 0, inside its own kind 1), and what getRegistry() gives and registers exists nowhere in the build. It waits here;
 * ActivityTask's switch sends that number to its default.
 */
final class ActivityTask2 {
    public final int kind;
    public final ComponentActivity activity;

    ActivityTask2(ComponentActivity componentActivity, int i) {
        this.kind = i;
        this.activity = componentActivity;
    }

    public final Object invoke() {
        ComponentActivity componentActivity = this.activity;
        switch (kind) {
            case 2: {
                SubclassPlaceholder onBackPressedDispatcher = new SubclassPlaceholder();
                componentActivity.getRegistry().register(onBackPressedDispatcher);
                return onBackPressedDispatcher;
            }
        }
        return null;
    }
}
