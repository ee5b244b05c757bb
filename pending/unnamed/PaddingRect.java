/*
 * Keeps a set of edge values in a mutable state cell and answers each side query by reading the
 * cell's current value, so a setValues call changes what later queries return. The density and
 * layout-direction arguments are not used. Equality compares the current edge values, while the
 * hash depends only on the name.
 */
package unnamed;

public final class PaddingRect implements LayoutMeasurer {
    public final String name;
    public final MutableCell state;

    public PaddingRect(EdgeValues paddingValues, String name) {
        this.name = name;
        // The cell is created once here. setValues replaces its content but never the cell itself,
        // so anything holding state sees the new values.
        this.state = StateFactory.mutableCell(paddingValues);
    }

    @Override
    public final int getBottom(DensityScope density) {
        return getValues().bottom;
    }

    @Override
    public final int getTop(DensityScope density) {
        return getValues().top;
    }

    @Override
    public final int getRight(DensityScope density, Density2 layoutDirection) {
        return getValues().right;
    }

    @Override
    public final int getLeft(DensityScope density, Density2 layoutDirection) {
        return getValues().left;
    }

    public final EdgeValues getValues() {
        return (EdgeValues) this.state.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PaddingRect)) {
            return false;
        }
        EdgeValues values = getValues();
        EdgeValues otherValues = ((PaddingRect) obj).getValues();
        return Equality.areEqual(values, otherValues);
    }

    public final void setValues(EdgeValues paddingValues) {
        this.state.setValue(paddingValues);
    }

    @Override
    public final int hashCode() {
        // Uses only the name, so the hash stays the same when setValues changes the values.
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return this.name + "(left=" + getValues().left + ", top=" + getValues().top + ", right=" + getValues().right + ", bottom=" + getValues().bottom + ')';
    }
}
