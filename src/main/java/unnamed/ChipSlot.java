package unnamed;

/**
 * A session as StateTransitionTask's chip updates read it (Session is one): id, and action its activity
 * state; copy$default is Session.copy$default.
 */
public abstract class ChipSlot implements SessionInfo, ChatSession {
    public final String id;
    public final ActivityState action;

    protected ChipSlot(String id, ActivityState action) {
        this.id = id;
        this.action = action;
    }

    public static Session copy$default(ChipSlot slot, String name, ActivityState state, String model, String mode, String activity, long updatedAt, SessionPhase phase, String providerIdValue, long createdAtValue, int agentsRunningValue, BlockedState blockedValue, int mask) {
        return Session.copy$default((Session) slot, name, state, model, mode, activity, updatedAt, phase, providerIdValue, createdAtValue, agentsRunningValue, blockedValue, mask);
    }
}
