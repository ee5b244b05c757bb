/*
 * Holds one immutable snapshot of a progress bar: a status tone, the message, done and total
 * counts, and whether the work can be stopped. equals, hashCode and toString all cover the same
 * five fields, so two models with equal content compare equal.
 */
package unnamed;

public class BarModel {
    public final ChatStatusKind tone;
    public final SayMessage3 say;
    public final int done;
    public final int total;
    public final boolean canStop;

    public BarModel(ChatStatusKind chatStatusKind, SayMessage3 sayMessage3, int i, int i2, boolean z) {
        this.tone = chatStatusKind;
        this.say = sayMessage3;
        this.done = i;
        this.total = i2;
        this.canStop = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BarModel)) {
            return false;
        }
        BarModel barModel = (BarModel) obj;
        return this.tone == barModel.tone && this.say.equals(barModel.say) && this.done == barModel.done && this.total == barModel.total && this.canStop == barModel.canStop;
    }

    @Override
    public final int hashCode() {
        // The hash folds tone, say, done and total in that order with multiplier 31 through
        // Helpers.combineHashInt, then adds canStop last.
        return Boolean.hashCode(this.canStop) + Helpers.combineHashInt(this.total, Helpers.combineHashInt(this.done, (this.say.hashCode() + (this.tone.hashCode() * 31)) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "BarModel(tone=" + this.tone + ", say=" + this.say + ", done=" + this.done + ", total=" + this.total + ", canStop=" + this.canStop + ")";
    }
}
