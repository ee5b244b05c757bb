package unnamed;

public abstract class StyleDefaults {
	/**
	 * 0 is the "not given" value that copyWith treats as keeping the style's own value.
	 */
	public static final int unsetInt;
	public static final long unsetLong;

	static {
		TextUnitType[] types = TextUnit.types;
		unsetInt = 0;
		unsetLong = TextUnit.unspecified;
	}
	
	/**
	 * Returns [style] itself when no argument differs from it; otherwise a copy in which
	 * zero or null arguments keep the style's own values.
	 */
	public static final ParagraphStyle copyWith(ParagraphStyle style, int textAlign, int textDirection, long lineHeight, TextIndent textIndent, PlatformStyle platformStyle, LineHeightStyle lineHeightStyle, int lineBreak, int hyphens, TextMotion textMotion) {
		// style is returned as is only when every argument is either not given (zero or null) or
		// equal to the style's value. Any difference falls through to building a copy.
		if (textAlign == 0 || textAlign == style.textAlign) {
			// A lineHeight with zero in bits 32 to 39 counts as not given.
			if ((lineHeight & 0xff00000000L) == 0L || TextUnit.sameType(lineHeight, style.lineHeight)) {
				if (textIndent != null && !textIndent.equals(style.textIndent))
					;
				else if (textDirection == 0 || textDirection == style.textDirection)
					if (platformStyle != null && !platformStyle.equals(style.platformStyle))
						;
						else if (lineHeightStyle != null && !lineHeightStyle.equals(style.lineHeightStyle))
							;
							else if (lineBreak == 0 || lineBreak == style.lineBreak)
								if (hyphens == 0 || hyphens == style.hyphens)
									if (textMotion != null && !textMotion.equals(style.textMotion))
										;
										else
											return style;
			}
		}
		// Each not-given argument falls back to the style's own value. This means callers cannot
		// reset a field to zero or null through copyWith.
		long lineHeight2 = (lineHeight & 0xff00000000L) == 0L ? style.lineHeight : lineHeight;
		textIndent = textIndent == null ? style.textIndent : textIndent;
		textAlign = textAlign == 0 ? style.textAlign : textAlign;
		textDirection = textDirection == 0 ? style.textDirection : textDirection;
		platformStyle = style.platformStyle != null && platformStyle == null ? style.platformStyle : platformStyle;
		lineHeightStyle = lineHeightStyle == null ? style.lineHeightStyle : lineHeightStyle;
		lineBreak = lineBreak == 0 ? style.lineBreak : lineBreak;
		hyphens = hyphens == 0 ? style.hyphens : hyphens;
		textMotion = textMotion == null ? style.textMotion : textMotion;
		return new ParagraphStyle(textAlign, textDirection, lineHeight2, textIndent, platformStyle, lineHeightStyle, lineBreak, hyphens, textMotion);
	}
}
