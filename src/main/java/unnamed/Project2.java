/*
 * Value type for a project entry: path, name, optional last-activity time and session count. It
 * has field-wise equality, hashing and a text form.
 */
package unnamed;

public final class Project2 implements ProjectEntry {

  public final String path;

  public final String name;

  public final Long lastActivityAt;

  public final int sessionCount;

  public Project2(String path, String name, Long lastActivityAt, int sessionCount) {
    // Throws NullPointerException on a null name. equals and hashCode also call methods on path,
    // so path must be non-null too.
    name.getClass();
    this.path = path;
    this.name = name;
    this.lastActivityAt = lastActivityAt;
    this.sessionCount = sessionCount;
  }

  public final String getPath() {
    return this.path;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
        if (obj instanceof Project2) {
            Project2 project = (Project2) obj;
            // lastActivityAt may be null and is compared through Equality.areEqual. sessionCount
            // is compared by value.
            if (this.path.equals(project.path) && Equality.areEqual(this.name, project.name) && Equality.areEqual(this.lastActivityAt, project.lastActivityAt) && this.sessionCount == project.sessionCount) {
                return true;
            }
        }
        return false;
    }
    return true;
}

  @Override
  public final int hashCode() {
// Combines path, name, lastActivityAt and sessionCount with multiplier 31. A null lastActivityAt
// contributes 0, which matches the fields that equals compares.
int hashCombineHashString = Helpers.combineHashString(this.path.hashCode() * 31, 31, this.name);
Long l = this.lastActivityAt;
return Integer.hashCode(this.sessionCount) + ((hashCombineHashString + (l == null ? 0 : l.hashCode())) * 31);
}

  @Override
  public final String toString() {
return ComposeUtils.startBuilder("Project(path=", this.path, ", name=", this.name, ", lastActivityAt=").append(this.lastActivityAt).append(", sessionCount=").append(this.sessionCount).append(')').toString();
}
}
