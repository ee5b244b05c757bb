/*
 * Holds a reduced-motion flag, a power-save flag and an int heat, each copied into an alias field,
 * and copyWithHeat builds a copy that differs only in heat. equals and hashCode read only the
 * three primary fields, which the aliases always match.
 */
package unnamed;

public class MotionPrefs {
    public final boolean reduced;
    public final boolean powerSave;
    public final int heat;
    /** reduced and heat under the names some screens read them by. */
    public final boolean reduceMotion;
    public final int level;
    /** powerSave under the name the chat panel's status indicator reads. */
    public final boolean saver;

    public MotionPrefs(int i, boolean z, boolean z2) {
        this.reduced = z;
        this.reduceMotion = z;
        this.level = i;
        this.powerSave = z2;
        this.saver = z2;
        this.heat = i;
    }

    public MotionPrefs(boolean z, boolean z2, int i, int i2) {
        // Bit 1 of mask i forces reduced to false, bit 2 forces powerSave to false, and heat
        // starts at 0. For example, mask 3 gives false for both flags whatever z and z2 are.
        this(0, (i & 1) != 0 ? false : z, (i & 2) != 0 ? false : z2);
    }

    public static MotionPrefs copyWithHeat(MotionPrefs motionPrefs, int i) {
        boolean z = motionPrefs.reduced;
        boolean z2 = motionPrefs.powerSave;
        return new MotionPrefs(i, z, z2);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MotionPrefs)) {
            return false;
        }
        MotionPrefs motionPrefs = (MotionPrefs) obj;
        return this.reduced == motionPrefs.reduced && this.powerSave == motionPrefs.powerSave && this.heat == motionPrefs.heat;
    }

    public final int hashCode() {
        return Integer.hashCode(this.heat) + Helpers.combineHashBoolean(Boolean.hashCode(this.reduced) * 31, 31, this.powerSave);
    }

    public final String toString() {
        return Helpers.appendIntAndString(new StringBuilder("MotionPrefs(reduced=").append(this.reduced).append(", powerSave=").append(this.powerSave).append(", heat="), this.heat, ")");
    }
}
