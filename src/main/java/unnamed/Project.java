/*
 * Value type identified by its name alone: equals and hashCode both use only name, so instances
 * with equal names behave as the same key.
 */
package unnamed;

public final class Project implements Identity {
    public final String name;

    public Project(String str) {
        // A null name is rejected by the exception from getClass.
        str.getClass();
        this.name = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Project)) {
            return false;
        }
        Project project = (Project) obj;
        return Equality.areEqual(this.name, project.name);
    }

    public final int hashCode() {
        return this.name.hashCode();
    }

    public final String toString() {
        return ComposeUtils.concatThreeStrings("Project(name=", this.name, ")");
    }
}
