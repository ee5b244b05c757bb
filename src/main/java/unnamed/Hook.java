/*
 * Immutable value for a hook made of four strings. It has a masked copy, field-wise equality,
 * hashing and a text form. Throughout, tool and projectPath are allowed to be null, while event
 * and from are dereferenced directly and must not be null.
 */
package unnamed;

public final class Hook implements ComposeDefaults {

public final String event;
public final String tool;
public final String projectPath;
public final String from;

public Hook(String event, String tool, String projectPath, String from) {
    this.event = event;
    this.tool = tool;
    this.projectPath = projectPath;
    this.from = from;
}

/**
 * Each set bit of mask keeps the matching field of hook instead of the argument: 1 is event, 2 is
 * tool, 4 is projectPath and 8 is from. For example, mask 5 keeps event and projectPath from hook
 * and takes tool and from from the arguments.
 */
public static Hook copy$default(Hook hook, String event, String tool, String projectPath, String from, int mask) {
    if ((mask & 1) != 0) {
        event = hook.event;
    }
    if ((mask & 2) != 0) {
        tool = hook.tool;
    }
    if ((mask & 4) != 0) {
        projectPath = hook.projectPath;
    }
    if ((mask & 8) != 0) {
        from = hook.from;
    }
    // These calls throw NullPointerException if hook, the resolved event or the resolved from is
    // null. tool and projectPath are not checked.
    hook.getClass();
    event.getClass();
    from.getClass();
    return new Hook(event, tool, projectPath, from);
}

/** copy$default under the name its callers use. */
public static Hook copy(Hook hook, String event, String tool, String projectPath, String from, int mask) {
    return copy$default(hook, event, tool, projectPath, from, mask);
}

@Override
public final boolean equals(Object obj) {
    if (this != obj) {
        if (obj instanceof Hook) {
            Hook hook = (Hook) obj;
            // event and from use equals directly. The nullable tool and projectPath go through
            // Equality.areEqual.
            if (this.event.equals(hook.event) && Equality.areEqual(this.tool, hook.tool) && Equality.areEqual(this.projectPath, hook.projectPath) && this.from.equals(hook.from)) {
                return true;
            }
        }
        return false;
    }
    return true;
}

@Override
public final int hashCode() {
    int iHashCode = this.event.hashCode() * 31;
    String str = this.tool;
    // A null tool or projectPath contributes 0 to this multiplier-31 chain, so equal hooks with
    // null fields still hash alike.
    int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
    String str2 = this.projectPath;
    return this.from.hashCode() + ((iHashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31);
}

@Override
public final String toString() {
    return ComposeUtils.startBuilder("Hook(event=", this.event, ", tool=", this.tool, ", projectPath=").append(this.projectPath).append(", from=").append(this.from).append(')').toString();
}
}
