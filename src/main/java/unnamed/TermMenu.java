/*
 * Holds one terminal menu as an immutable value: id, optional title, body, options, cursor index,
 * more and cancel flags, and an optional alternate action. equals, hashCode and toString cover all
 * eight fields. Lists compare by content, and title and alt may be null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TermMenu {
    public final int cursor;
    public final boolean cancel;
    public final List body;
    public final String title;
    public final ArrayList options;
    public final String menuId;
    public final AltAction alt;
    public final boolean more;

    public TermMenu(final String menuId, final String title, final List body, final ArrayList options, final int cursor, final boolean more, final boolean cancel, final AltAction alt) {
        this.menuId = menuId;
        this.title = title;
        this.body = body;
        this.options = options;
        this.cursor = cursor;
        this.more = more;
        this.cancel = cancel;
        this.alt = alt;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof TermMenu) {
                final TermMenu termMenu = (TermMenu)o;
                // menuId is compared with equals, so it must be non-null. title and alt go through
                // Equality.areEqual, which accepts nulls.
                if (this.menuId.equals(termMenu.menuId) && Equality.areEqual(this.title, termMenu.title) && this.body.equals(termMenu.body) && this.options.equals(termMenu.options) && this.cursor == termMenu.cursor && this.more == termMenu.more && this.cancel == termMenu.cancel && Equality.areEqual(this.alt, termMenu.alt)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in with multiplier 31 in the order menuId, title (0 when null), body,
        // options, cursor, more, cancel, alt (0 when null), so equal menus hash alike.
        final int hashCode = this.menuId.hashCode();
        final String title = this.title;
        int hashCode2 = 0;
        if (title == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = title.hashCode();
        }
        final int n = Helpers.combineHashList(this.body, (hashCode * 31 + hashCode2) * 31, 31);
        final int hashCode3 = this.options.hashCode();
        final int n3 = Helpers.combineHashBoolean(Helpers.combineHashBoolean(Helpers.combineHashInt(this.cursor, (n + hashCode3) * 31, 31), 31, this.more), 31, this.cancel);
        final AltAction alt = this.alt;
        int n2 = 0;
        if (alt != null) {
            n2 = alt.hashCode();
        }
        return n3 + n2;
    }

    @Override
    public final String toString() {
        // menuId is printed under the label "id=", not "menuId=".
        final StringBuilder startBuilder = ComposeUtils.startBuilder("TermMenu(id=", this.menuId, ", title=", this.title, ", body=");
        startBuilder.append(this.body);
        startBuilder.append(", options=");
        startBuilder.append(this.options);
        startBuilder.append(", cursor=");
        startBuilder.append(this.cursor);
        startBuilder.append(", more=");
        startBuilder.append(this.more);
        startBuilder.append(", cancel=");
        startBuilder.append(this.cancel);
        startBuilder.append(", alt=");
        startBuilder.append(this.alt);
        startBuilder.append(")");
        return startBuilder.toString();
    }
}
