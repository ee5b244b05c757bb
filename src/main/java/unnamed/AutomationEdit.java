/*
 * Describes an automation edit, either of an existing automation named by id or of a new one
 * identified by template and project, and fixes a lookup key for it at construction. The defaults
 * bitmask resets chosen arguments before they are stored. equals and hashCode use id, template,
 * runs and project, and leave out key because it is derived from them.
 */
package unnamed;

public final class AutomationEdit implements EditKey {
    public final String id;
    public final String key;
    public final String project;
    public final boolean runs;
    public final String template;

    // Set bits in defaults mark arguments that fall back to their default values
    public AutomationEdit(String id, String template, boolean runs, String project, int defaults) {
        // Bit 2 clears template, bit 4 resets runs to false and bit 8 clears project; bit 1 is not
        // tested, so id is always kept. Example: defaults 10 keeps runs but nulls template and
        // project.
        if ((defaults & 2) != 0) {
            template = null;
        }
        if ((defaults & 4) != 0) {
            runs = false;
        }
        if ((defaults & 8) != 0) {
            project = null;
        }
        this.id = id;
        this.template = template;
        this.runs = runs;
        this.project = project;
        // With id "a1" the key is "automation:a1". With a null id, template "t" and null project
        // it is "automation:new:t:", so new edits that share template and project also share a
        // key.
        this.key = "automation:".concat(id == null ? "new:" + (template == null ? "" : template) + ":" + (project == null ? "" : project) : id);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutomationEdit)) {
            return false;
        }
        AutomationEdit automationEdit = (AutomationEdit) obj;
        if (!Equality.equal(this.id, automationEdit.id)) {
            return false;
        }
        if (!Equality.equal(this.template, automationEdit.template)) {
            return false;
        }
        if (this.runs != automationEdit.runs) {
            return false;
        }
        if (!Equality.equal(this.project, automationEdit.project)) {
            return false;
        }
        return true;
    }

    @Override // unnamed.EditKey
    public final String getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        String str = this.id;
        int i = 0;
        // A null id, template or project contributes 0 to the hash, in line with the null-tolerant
        // comparisons in equals.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.template;
        int combined = Helpers.combineHashBoolean((hashCode + (str2 == null ? 0 : str2.hashCode())) * 31, 31, this.runs);
        String str3 = this.project;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return combined + i;
    }

    @Override
    public final String toString() {
        return ComposeUtils.startBuilder("AutomationEdit(id=", this.id, ", template=", this.template, ", runs=").append(this.runs).append(", project=").append(this.project)
                .append(")").toString();
    }
}
