/*
 * Immutable action value holding a target, a prompt, a follow-up text and an optional provider id.
 * It has a data-class style copy helper driven by a bit mask. Equality compares all four fields
 * null-safely, and the hash and string form cover all four as well.
 */
package unnamed;

public final class ContinueAction implements Action {
    public final String target;
    public final String prompt;
    public final String then;
    public final String providerId;

    public ContinueAction(String target, String prompt, String then, String providerId) {
        // Only prompt and then are null-checked here through getClass; target and providerId may
        // be null.
        prompt.getClass();
        then.getClass();
        this.target = target;
        this.prompt = prompt;
        this.then = then;
        this.providerId = providerId;
    }

    /**
     * Bits 1, 2, 4 and 8 of the mask select target, prompt, then and providerId to be taken from
     * the original. For example, mask 8 keeps the passed target, prompt and then but reuses the
     * original providerId.
     */
    public static ContinueAction copy$default(ContinueAction continueAction, String target, String prompt, String then, String providerId, int i) {
        if ((i & 1) != 0) {
            target = continueAction.target;
        }
        if ((i & 2) != 0) {
            prompt = continueAction.prompt;
        }
        if ((i & 4) != 0) {
            then = continueAction.then;
        }
        if ((i & 8) != 0) {
            providerId = continueAction.providerId;
        }
        continueAction.getClass();
        // Unlike the constructor, this path also requires a non-null target. Copying an action
        // whose target is null therefore throws unless a non-null target is passed.
        target.getClass();
        prompt.getClass();
        then.getClass();
        return new ContinueAction(target, prompt, then, providerId);
    }

    /** copy$default under the name SwitchTask kind 2 (the provider picked for a continue step) calls. */
    public static ContinueAction create(ContinueAction continueAction, String target, String prompt, String then, String providerId, int i) {
        return copy$default(continueAction, target, prompt, then, providerId, i);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContinueAction)) {
            return false;
        }
        ContinueAction control = (ContinueAction) o;
        if (!Equality.q(target, control.target)) {
            return false;
        }
        if (!Equality.q(prompt, control.prompt)) {
            return false;
        }
        if (!Equality.q(then, control.then)) {
            return false;
        }
        if (!Equality.q(providerId, control.providerId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int c = Helpers.combineHashString(Helpers.combineHashString(target.hashCode() * 31, 31, prompt), 31, then);
        String providerId1 = providerId;
        // A null providerId contributes zero to the hash.
        return c + (providerId1 == null ? 0 : providerId1.hashCode());
    }

    @Override
    public final String toString() {
        return ComposeUtils.startBuilder("Continue(target=", target, ", prompt=", prompt, ", then=").append(then).append(", providerId=").append(providerId).append(")").toString();
    }
}
