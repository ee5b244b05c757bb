/*
 * Abstract base that keeps extras in an insertion-ordered map. Equality and hashing delegate to
 * that map, so instances of different subclasses with equal maps compare equal.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class ViewModelExtras {

    public final LinkedHashMap extras = new LinkedHashMap();

    public ViewModelExtras() {

    }

    @Override
    public boolean equals(Object other) {
        if(other instanceof ViewModelExtras) {
            final ViewModelExtras extras = (ViewModelExtras) other;
            if(Equality.areEqual(this.extras, extras.extras)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.extras.hashCode();
    }

    @Override
    public String toString() {
        return "CreationExtras(extras=" + this.extras + ')';
    }

}
