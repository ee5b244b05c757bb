/*
 * Builds four Ruler objects (leading, center, trailing and outer), either as fresh rulers for a
 * name string (kind 1) or as combinations of the matching rulers of several child Rulers (kind 0).
 * value holds the name or the child array. toString renders it as RectRulers(name) or
 * innermostOf(children).
 */
package unnamed;

import java.io.Serializable;

public final class Rulers {
    public final int kind;
    public final Ruler centerRuler;
    public final Ruler trailingRuler;
    public final Ruler leadingRuler;
    public final Ruler outer;
    public final Serializable value;

    public final Ruler getCenterRuler() {
        int ordinal = kind;
        return this.centerRuler;
    }

    public final Ruler getLeadingRuler() {
        int ordinal = kind;
        return this.leadingRuler;
    }

    public final Ruler getOuterRuler() {
        int ordinal = kind;
        return this.outer;
    }

    public final Ruler getTrailingRuler() {
        int ordinal = kind;
        return this.trailingRuler;
    }

    @Override
    public String toString() {
        int ordinal = kind;
        Serializable serializable = value;
        switch (ordinal) {
            case 0:
                Rulers[] rulersVersLines = (Rulers[]) serializable;
                StringBuilder sb = new StringBuilder();
                sb.append("innermostOf(");
                int i = 0;
                // The counter puts a comma and space before every child but the first, so two
                // children print as innermostOf(a, b).
                for (Rulers v : rulersVersLines) {
                    i++;
                    if (i > 1) {
                        sb.append((CharSequence) ", ");
                    }
                    ComposeSessionUi.appendValue(sb, v, null);
                }
                sb.append(')');
                return sb.toString();
            default:
                return StringHelpers.join("RectRulers(", (String) serializable, ")");
        }
    }

    /**
     * Leading and trailing are created with 1, center and outer with 0, none with a group.
     */
    public Rulers(String value) {
        this.kind = 1;
        this.value = value;

        this.leadingRuler = new Ruler(1, null);
        this.centerRuler = new Ruler(0, null);
        this.trailingRuler = new Ruler(1, null);
        this.outer = new Ruler(0, null);
    }

    /**
     * Each loop calls a getter on every child, so a null element throws NullPointerException.
     * Leading and trailing wrap a RulerGroup, while center and outer wrap a RulerList. The second
     * argument is 1 for leading and center and 0 for trailing and outer. Example: children A and B
     * give a leading ruler over [A.leading, B.leading].
     */
    public Rulers(Rulers[] value) {
        this.kind = 0;
        this.value = value;
        int size = ((Rulers[]) this.value).length;
        Ruler[] arr = new Ruler[size];
        for (int i = 0; i < size; i++) {
            arr[i] = ((Rulers[]) this.value)[i].getLeadingRuler();
        }
        this.leadingRuler = new Ruler(1, new RulerGroup(arr, 1));
        int size2 = ((Rulers[]) this.value).length;
        Ruler[] arr2 = new Ruler[size2];
        for (int i2 = 0; i2 < size2; i2++) {
            arr2[i2] = ((Rulers[]) this.value)[i2].getCenterRuler();
        }
        this.centerRuler = new Ruler(0, new RulerList(arr2, 1));
        int size3 = ((Rulers[]) this.value).length;
        Ruler[] arr3 = new Ruler[size3];
        for (int i3 = 0; i3 < size3; i3++) {
            arr3[i3] = ((Rulers[]) this.value)[i3].getTrailingRuler();
        }
        this.trailingRuler = new Ruler(1, new RulerGroup(arr3, 0));
        int size4 = ((Rulers[]) this.value).length;
        Ruler[] arr4 = new Ruler[size4];
        for (int i4 = 0; i4 < size4; i4++) {
            arr4[i4] = ((Rulers[]) this.value)[i4].getOuterRuler();
        }
        this.outer = new Ruler(0, new RulerList(arr4, 0));
    }
}
