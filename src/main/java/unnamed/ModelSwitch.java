/*
 * Immutable value holding a nullable model string and a nextTurn flag, equal when both fields
 * match.
 */
package unnamed;

public final class ModelSwitch {
    public final String model;
    public final boolean nextTurn;

    public ModelSwitch(String model, boolean nextTurn) {
        this.model = model;
        this.nextTurn = nextTurn;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ModelSwitch)) {
            return false;
        }
        ModelSwitch other = (ModelSwitch) o;
        if (!Equality.q(this.model, other.model)) {
            return false;
        }
        return this.nextTurn == other.nextTurn;
    }

    @Override
    public final int hashCode() {
        String str = this.model;
        return Boolean.hashCode(this.nextTurn) + ((str == null ? 0 : str.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "ModelSwitch(model=" + this.model + ", nextTurn=" + this.nextTurn + ")";
    }
}
