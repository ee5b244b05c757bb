package unnamed;

public final class ModelWeek {
    public final String label;
    public final float pct;
    public final Long resetsAt;
    /** The same under the names the model rows read them by: the model's name, its used fraction and its reset. */
    public final String name;
    public final float fraction;
    public final Long resetAt;

    public ModelWeek(String label, float pct, Long resetsAt) {
        this.label = label;
        this.pct = pct;
        this.resetsAt = resetsAt;
        this.name = label;
        this.fraction = pct;
        this.resetAt = resetsAt;
    }

    /** isFull under the name the model row reads it by: the week is used up. */
    public final boolean isLimited() {
        return isFull();
    }

    /**
     * Counts 0.999 and above as full, so a value a hair below 1.0 still reads as full.
     */
    public final boolean isFull() {
        return this.pct >= 0.999F;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModelWeek)) {
            return false;
        }
        ModelWeek other = (ModelWeek) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0; label must be
        // non-null, as hashCode also requires.
        return this.label.equals(other.label)
                && Float.compare(this.pct, other.pct) == 0
                && Equality.areEqual(this.resetsAt, other.resetsAt);
    }

    @Override
    public final int hashCode() {
        int result = this.label.hashCode() * 31;
        result = ComposeUtils.hashScaled(this.pct, result, 31);
        Long rAt = this.resetsAt;
        return result + (rAt == null ? 0 : rAt.hashCode());
    }

    @Override
    public final String toString() {
        return "ModelWeek(label=" + this.label + ", pct=" + this.pct + ", resetsAt=" + this.resetsAt + ")";
    }
}
