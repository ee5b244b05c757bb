/*
 * Mutable int cell, initially 0, whose toString prints the element, then @ and the object's hash
 * code in base 16.
 */
package unnamed;

import kotlin.text.CharsKt;

public final class IntRef {
    public int element;

    @Override
    public String toString() {
        int i = this.element;
        int hashCode = hashCode();
        CharsKt.checkRadix(16);
        String num = Integer.toString(hashCode, 16);
        return "IntRef(element = " + i + ")@" + num;
    }

    public IntRef() {
        this.element = 0;
    }
}
