package unnamed;

/**
 * Holds a fixed amount of padding on each side. Start and end are
 * resolved to left and right against the [LayoutDirection].
 */
public class PaddingValues implements ChangeTracker {
	public final float start;
	public final float top;
	public final float end;
	public final float bottom;

	public PaddingValues(float start, float top, float end, float bottom) {
		this.start = start;
		this.top = top;
		this.end = end;
		this.bottom = bottom;
		// The non-short-circuit & evaluates all four checks. NaN compares false with 0, so a NaN
		// side also fails.
		final boolean b = ((start >= 0) & (top >= 0) & (end >= 0) & (bottom >= 0));
		if (!b) ArgumentChecker.require("Padding must be non-negative");
	}
	/**
	* Returns the left padding value for the given [direction].
	*
	* @param direction a [LayoutDirection].
	*
	* @return a left padding value.
	*/
	@Override
	public float calculateLeftPadding(LayoutDirection direction) {
		// With start 8 and end 16, the left padding is 8 in Ltr and 16 otherwise.
		return direction== LayoutDirection.Ltr? start : end;
	}
	
	/**
	* Returns the right padding value for the given [direction].
	*
	* @param direction a [LayoutDirection].
	*
	* @return a right padding value.
	*/
	@Override
	public float calculateRightPadding(LayoutDirection direction) {
		// Mirrors calculateLeftPadding: in Ltr, end is on the right, and in any other direction
		// start is.
		return direction == LayoutDirection.Ltr ? end : start;
	}
	
	/** Returns the bottom padding value.
	*
	* @return a bottom padding value.
	*/
	@Override
	public float calculateBottomPadding() {
		return bottom;
	}
	
	/** Returns the top padding value.
	*
	* @return a top padding value.
	*/
	@Override
	public float calculateTopPadding() {
		return top;
	}
	
	@Override
	public boolean equals(Object other) {
		// Compares the same four sides, in the same order, that hashCode folds.
		if (!(other instanceof PaddingValues))
			return false;
		return PaintState.isEqual(start, ((PaddingValues)other).start)
				&& PaintState.isEqual(top, ((PaddingValues)other).top)
				&& PaintState.isEqual(end, ((PaddingValues)other).end)
				&& PaintState.isEqual(bottom, ((PaddingValues)other).bottom);
	}
	
	@Override
	public int hashCode() {
		// Uses the start, top, end, bottom order that equals uses, so equal paddings hash alike.
		int result = Float.hashCode(start);
		result = 31 * result + Float.hashCode(top);
		result = 31 * result + Float.hashCode(end);
		return 31 * result + Float.hashCode(bottom);
	}
	
	@Override
	public String toString() {
		return "PaddingValues(start=" + PaintState.format(start) + ", top=" + PaintState.format(top) + ", end="
				+ PaintState.format(end) + ", bottom=" + PaintState.format(bottom) + ')';
	}
}
