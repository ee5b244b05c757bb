/*
 * Immutable group of projects with a kind and an optional label. equals compares kind by identity,
 * label allowing null, and projects by list equality, and hashCode combines the same three.
 */
package unnamed;

import java.util.List;

public final class ProjectGroup {
    public final WorkspaceSource kind;
    public final String label;
    public final List projects;

    public ProjectGroup(WorkspaceSource kind, String label, List projects) {
        // getClass forces a NullPointerException at construction when kind is null.
        kind.getClass();
        this.kind = kind;
        this.label = label;
        this.projects = projects;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ProjectGroup) {
            ProjectGroup projectGroup = (ProjectGroup) obj;
            return this.kind == projectGroup.kind && Equality.areEqual(this.label, projectGroup.label) && this.projects.equals(projectGroup.projects);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.kind.hashCode() * 31;
        String label = this.label;
        // Computed as (kindHash × 31 + labelHash) × 31 + projectsHash, where a null label
        // contributes 0.
        return this.projects.hashCode() + ((hashCode + (label == null ? 0 : label.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "Group(kind=" + this.kind + ", label=" + this.label + ", projects=" + this.projects + ")";
    }
}
