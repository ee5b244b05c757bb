/*
 * Holds the arguments of one AudioDispatcher.showEntry call in final fields and replays them, with
 * the Composer handed to invoke, each time invoke runs. invoke returns Unit.INSTANCE so the object
 * fits a Kotlin function type that returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class PeriodicSyncRequest implements ContentLambda9 {
    public final FileProblem owner;
    public final boolean enabled;
    public final Modifier schedule;
    public final String name;
    public final Mapper2 listener;
    public final ActionCallback startPolicy;
    public final ActionCallback stopPolicy;
    public final ActionCallback pausePolicy;
    public final ActionCallback resumePolicy;
    public final ActionCallback cancelPolicy;
    public final int priority;

    /**
     * Values are stored as given with no checks, so every invoke forwards identical arguments, and
     * a null here surfaces only inside showEntry.
     */
    public PeriodicSyncRequest(FileProblem owner, boolean enabled, Modifier schedule, String name,
            Mapper2 listener, ActionCallback startPolicy, ActionCallback stopPolicy,
            ActionCallback pausePolicy, ActionCallback resumePolicy, ActionCallback cancelPolicy,
            int mask, int priority) {
        this.owner = owner;
        this.enabled = enabled;
        this.schedule = schedule;
        this.name = name;
        this.listener = listener;
        this.startPolicy = startPolicy;
        this.stopPolicy = stopPolicy;
        this.pausePolicy = pausePolicy;
        this.resumePolicy = resumePolicy;
        this.cancelPolicy = cancelPolicy;
        this.priority = priority;
    }

    // Synthetic lambda: invoke(Composer,int)
    @Override
    public Object invoke(Object composer, Object change) {
        // A non-Composer argument fails here with ClassCastException, and a null change fails the
        // following getClass call with NullPointerException before anything is shown.
        Composer composer2 = (Composer) composer;
        ((Integer) change).getClass();
        // The changed flags passed on come from a fixed constant run through
        // ComposeConstants2.updateChangedFlags, not from the change argument.
        AudioDispatcher.showEntry(
                this.owner,
                this.enabled,
                this.schedule,
                this.name,
                this.listener,
                this.startPolicy,
                this.stopPolicy,
                this.pausePolicy,
                this.resumePolicy,
                this.cancelPolicy,
                composer2,
                ComposeConstants2.updateChangedFlags(197041),
                this.priority);
        return Unit.INSTANCE;
    }
}
