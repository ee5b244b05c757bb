/*
 * Passes an updated copy of a Shell to next. Kind 0 replaces the text, and any other kind replaces
 * an Integer field; the other fields are left to Shell.copy.
 */
package unnamed;

import kotlin.Unit;

public final class ValueMapper2 implements Mapper2 {
    public final int kind;
    public final Mapper2 next;
    public final Shell state;

    public ValueMapper2(Mapper2 next, Shell state, int kind) {
        this.kind = kind;
        this.next = next;
        this.state = state;
    }

    @Override
    public final Object map(Object object) {
        switch (this.kind) {
            case 0: {
                String text = (String) object;
                text.getClass();
                // Text longer than 2000 characters is cut to its first 2000 before the copy.
                this.next.invoke(Shell.copy(this.state, null, StringUtils.take(2000, text), 0, 5));
                return Unit.INSTANCE;
            }
            default: {
                this.next.invoke(Shell.copy(this.state, null, null, (Integer) object, 3));
                return Unit.INSTANCE;
            }
        }
    }
}
