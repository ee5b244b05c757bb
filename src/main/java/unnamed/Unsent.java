/*
 * Immutable value pairing a list of prompts with a returned flag; equality, hashing and text are
 * all built from both fields.
 */
package unnamed;

import java.util.List;

public final class Unsent {
    public final boolean returned;
    public final List prompts;

    public Unsent(List prompts, boolean returned) {
        this.returned = returned;
        this.prompts = prompts;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Unsent) {
                Unsent unsent = (Unsent) obj;
                if (this.returned == unsent.returned && this.prompts.equals(unsent.prompts)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses both fields that equals compares, so equal instances hash alike; prompts must be
        // non-null, or equals and hashCode throw.
        return this.prompts.hashCode() + (Boolean.hashCode(this.returned) * 31);
    }

    @Override
    public final String toString() {
        return "Unsent(returned=" + this.returned + ", prompts=" + this.prompts + ")";
    }
}
