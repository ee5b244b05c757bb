/*
 * Parent-data node that writes its elevation into weight and its clip into fill on row/column
 * parent data.
 */
package unnamed;

public final class ParamsModifier extends ModifierNode implements ParentDataNode {
  public float elevation;
  public boolean clip;

  @Override
  public final Object update(Density density, Object data) {
    // Existing RowColumnParentData is reused and updated in place. Any other or null data is
    // replaced by a fresh instance.
    RowColumnParentData parentData = data instanceof RowColumnParentData ? (RowColumnParentData) data : null;
    if (parentData == null) {
      parentData = new RowColumnParentData();
    }
    parentData.weight = this.elevation;
    parentData.fill = this.clip;
    return parentData;
  }
}
