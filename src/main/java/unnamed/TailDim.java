/*
 * Runs base, then shades the tail range of base's output with a grey text style. The offset
 * mapping is passed through from base unchanged, since only styling is added and no characters
 * move. When the range misses the text, the output of base is returned as is.
 */
package unnamed;

/**
 * Applies [base], then greys out the characters of its output that fall in
 * the [tail] range. Non-destructive.
 */
public final class TailDim implements VisualTransformation {
	public final IntRange tail;
	public final VisualTransformation base;
	public TailDim(IntRange tail, VisualTransformation base) {
		this.tail = tail;
		this.base = base;
	}
	@Override
	public TransformedText apply(AnnotatedString input) {
		TransformedText transformed = base.apply(input);
		IntRange space = tail;
		AnnotatedString text = transformed.text;
		// i is the exclusive end: last+1, capped at the text length. For tail 3..10 on a
		// 6-character output, i is 6 and start is 3, so [3,6) turns grey.
		int i = Math.min(space.last + 1, text.text.length());

		int start = FloatMath.clamp(space.first, 0, i);
		// For tail 8..10 on length 6, start clamps to 6, which equals i, so no style is added.
		if (start >= i) {
			return transformed;
		}
		else {
			AnnotatedStringBuilder builder = new AnnotatedStringBuilder(text);
			builder.addRange(new TextStyleSpec(ColorPalette.surfaceGray, 0L, null, null, null, null, null, 0L, null, null, null,
					0L, null, null, 65534), start, i);
			AnnotatedString result = builder.toAnnotatedString();
			return new TransformedText(result, transformed.offsetMapping);
		}
	}
	
	@Override
	public boolean equals(Object other) {
		return this == other || other instanceof TailDim && tail.equals(((TailDim)other).tail)
				&& base.equals(((TailDim)other).base);
	}
	@Override
	public int hashCode() {
		// Combines the hashes of the two fields that equals compares.
		return 31 * tail.hashCode() + base.hashCode();
	}
	@Override
	public String toString() {
		return "TailDim(tail="+tail+", base="+base+")";
	}
}
