/*
 * Rendering settings where only expanded and bold come from the caller. active and interactive are
 * always true, inheritMode is always Inherit and level is always 2.
 */
package unnamed;

public final class RenderSettings {

  public final boolean active;
  public final boolean interactive;
  public final SecureMode inheritMode;
  public final boolean expanded;
  public final boolean bold;
  public final String label;
  public final int level;

  /**
   * Only expanded and bold differ between instances, so two settings are equal exactly when those
   * two match.
   */
  public RenderSettings(int mask, boolean expanded, boolean bold) {
    this.active = true;
    this.interactive = true;
    this.inheritMode = SecureMode.Inherit;
    this.expanded = expanded;
    this.bold = bold;
    this.label = "";
    this.level = 2;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof RenderSettings) {
        RenderSettings sheetCapabilities = (RenderSettings) obj;
        // label is left out of equality. The other six fields are all compared.
        if ((this.active == sheetCapabilities.active && this.interactive == sheetCapabilities.interactive && this.inheritMode == sheetCapabilities.inheritMode && this.expanded == sheetCapabilities.expanded && this.bold == sheetCapabilities.bold && this.level == sheetCapabilities.level)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int hash = Helpers.combineHashBoolean(Boolean.hashCode(this.active) * 31, 31, this.interactive);
    // Folds the same six fields as equals with multiplier 31, then multiplies the final sum by 31
    // once more.
    return (Helpers.combineHashBoolean(Helpers.combineHashBoolean((this.inheritMode.hashCode() + hash) * 31, 31, this.expanded), 31, this.bold) + this.level) * 31;
  }
}
