/*
 * Encodes values for saving, with one SaveStep per saver. Its kind picks the type that invoke
 * casts the value to and the form it returns, so a value of any other type throws
 * ClassCastException. Composite values become lists whose entry order is their saved format. Where
 * a raw field needs its own encoding, it is wrapped in the small value type (TextUnit,
 * LineAlignment, IntIndex and the like) that pairs it with its SpecRegistry saver. Sentinel values
 * become Boolean.FALSE rather than a list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The save steps of the text savers in SpecRegistry (the restore steps are ValueConverter's and
 * ValueConverter3's): each turns its kind of value into what a saved-state registry holds, in the
 * form its restorer reads back. A nested value goes through its own saver, and a null one is saved
 * as Boolean.FALSE.
 */
public final class SaveStep implements ContentLambda9 {
    /**
     * Fixed at construction, it selects the switch branch; any value other than 0 to 19 falls to
     * the default IntSize branch.
     */
    public final int kind;

    public SaveStep(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object object, Object value) {
        // The scope is only passed on to nested saves; no branch reads it directly.
        SaveScope scope = (SaveScope) object;
        switch (kind) {
            case 0: {
                long unit = ((TextUnit) value).packed;
                // An unspecified unit is saved as FALSE; any other unit becomes a two-element list
                // of its number and its saved type.
                return unit == TextUnit.UNSPECIFIED ? Boolean.FALSE : Arrays.asList(TextUnit.value(unit),
                        save(new TextUnitType(TextUnit.type(unit)), SpecRegistry.TEXT_UNIT_TYPE, scope));
            }
            case 1: {
                ClickableLink link = (ClickableLink) value;
                return Arrays.asList(link.tag, save(link.styles, SpecRegistry.LINK_STYLES, scope));
            }
            case 2: {
                long type = ((TextUnitType) value).type;
                // The unit type becomes a small code: EM gives 0, SP gives 1, and any other type
                // gives 2.
                return type == TextUnit.EM ? 0 : type == TextUnit.SP ? 1 : 2;
            }
            case 3: {
                long offset = ((Bounds2) value).packedValue;
                // Two floats are packed in one long: the high 32 bits hold the first, and the int
                // cast keeps the low 32 bits for the second. Only the one sentinel constant is
                // saved as FALSE instead.
                return offset == 0x7FC000007FC00000L ? Boolean.FALSE
                        : Arrays.asList(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) offset));
            }
            case 4: {
                Span span = (Span) value;
                Object item = span.item;
                SpanKind spanKind;
                Object saved;
                // The checks run in this order and the first match wins. An item of none of these
                // types is saved as its String.valueOf text under STRING, so its type is lost.
                if (item instanceof ParagraphStyle) {
                    spanKind = SpanKind.PARAGRAPH;
                    saved = save(item, SpecRegistry.PARAGRAPH_STYLE, scope);
                } else if (item instanceof TextStyleSpec) {
                    spanKind = SpanKind.SPAN;
                    saved = save(item, SpecRegistry.TEXT_STYLE, scope);
                } else if (item instanceof kg3) {
                    spanKind = SpanKind.VERBATIM_TTS;
                    saved = save(item, SpecRegistry.VERBATIM_TTS, scope);
                } else if (item instanceof UrlAnnotation) {
                    spanKind = SpanKind.URL;
                    saved = save(item, SpecRegistry.URL_ANNOTATION, scope);
                } else if (item instanceof UrlLink) {
                    spanKind = SpanKind.LINK;
                    saved = save(item, SpecRegistry.URL_LINK, scope);
                } else if (item instanceof ClickableLink) {
                    spanKind = SpanKind.CLICKABLE;
                    saved = save(item, SpecRegistry.CLICKABLE_LINK, scope);
                } else {
                    spanKind = SpanKind.STRING;
                    saved = String.valueOf(item);
                }
                // The kind tag comes first so the restorer can tell which saver applies to the
                // second entry; the range and the tag follow unchanged.
                return Arrays.asList(spanKind, saved, span.start, span.end, span.tag);
            }
            case 5: {
                List locales = ((LocaleInfoList) value).locales;
                // There is one saved entry per locale, in list order; an empty list saves as an
                // empty list.
                ArrayList saved = new ArrayList(locales.size());
                for (Object locale : locales) {
                    saved.add(save(locale, SpecRegistry.LOCALE, scope));
                }
                return saved;
            }
            case 6:
                // Each locale is saved as its BCP 47 language tag string.
                return ((LocaleKey) value).locale.toLanguageTag();
            case 7: {
                LineHeightStyle style = (LineHeightStyle) value;
                // The three entries are alignment, trim and mode, each wrapped so that its own
                // saver is picked.
                return Arrays.asList(save(new LineAlignment(style.alignment), SpecRegistry.LINE_ALIGNMENT, scope),
                        save(new LineTrim(style.trim), SpecRegistry.LINE_TRIM, scope),
                        save(new LineMode(style.mode), SpecRegistry.LINE_MODE, scope));
            }
            case 8:
                return ((LineAlignment) value).value;
            case 9:
                return ((LineTrim) value).value;
            case 10:
                return ((LineMode) value).value;
            case 11:
                return ((kg3) value).a;
            case 12: {
                ParagraphStyle style = (ParagraphStyle) value;
                // Nine entries in fixed order. Align, direction, line height, line break and
                // hyphens are raw fields, so each is wrapped in a value type; the other fields are
                // saved as they are.
                return Arrays.asList(save(new AlignmentValue(style.textAlign), SpecRegistry.TEXT_ALIGN, scope),
                        save(new DirectionValue(style.textDirection), SpecRegistry.TEXT_DIRECTION, scope),
                        save(new TextUnit(style.lineHeight), SpecRegistry.TEXT_UNIT, scope),
                        save(style.textIndent, SpecRegistry.TEXT_INDENT, scope),
                        save(style.platformStyle, SpecRegistry.PLATFORM_STYLE, scope),
                        save(style.lineHeightStyle, SpecRegistry.LINE_HEIGHT_STYLE, scope),
                        save(new IntIndex(style.lineBreak), SpecRegistry.LINE_BREAK, scope),
                        save(new HyphensValue(style.hyphens), SpecRegistry.HYPHENS, scope),
                        save(style.textMotion, SpecRegistry.TEXT_MOTION, scope));
            }
            case 13:
                return ((UrlAnnotation) value).url;
            case 14: {
                // Index 5, the font family, is saved as absent: the restorer never reads it.
                TextStyleSpec style = (TextStyleSpec) value;
                Boolean absent = Boolean.FALSE;
                // Fourteen entries: font size and line height both go through the TEXT_UNIT saver,
                // both colours through COLOR_SPEC, and the feature settings text is stored
                // unchanged.
                return Arrays.asList(save(new Color(style.color), SpecRegistry.COLOR_SPEC, scope),
                        save(new TextUnit(style.fontSize), SpecRegistry.TEXT_UNIT, scope),
                        save(style.fontWeight, SpecRegistry.FONT_WEIGHT, scope),
                        save(style.fontStyle, SpecRegistry.FONT_STYLE, scope),
                        save(style.fontSynthesis, SpecRegistry.FONT_SYNTHESIS, scope), absent,
                        style.fontFeatureSettingsText, save(new TextUnit(style.lineHeight), SpecRegistry.TEXT_UNIT, scope),
                        save(style.letterSpacing, SpecRegistry.BASELINE_SHIFT, scope),
                        save(style.textIndentSpec, SpecRegistry.GEOMETRIC_TRANSFORM, scope),
                        save(style.locales, SpecRegistry.LOCALE_LIST, scope),
                        save(new Color(style.backgroundColor), SpecRegistry.COLOR_SPEC, scope),
                        save(style.textDirection, SpecRegistry.DECORATION, scope), save(style.paint, SpecRegistry.SHADOW, scope));
            }
            case 15: {
                LinkStyles styles = (LinkStyles) value;
                // Each of the four states' text styles goes through the TEXT_STYLE saver, in the
                // order normal, focused, hovered, pressed.
                return Arrays.asList(save(styles.style, SpecRegistry.TEXT_STYLE, scope),
                        save(styles.focusedStyle, SpecRegistry.TEXT_STYLE, scope),
                        save(styles.hoveredStyle, SpecRegistry.TEXT_STYLE, scope),
                        save(styles.pressedStyle, SpecRegistry.TEXT_STYLE, scope));
            }
            case 16:
                // The platform style keeps no font padding flag: it is saved as off.
                return Arrays.asList(Boolean.FALSE,
                        save(new IntCount(((PlatformStyle) value).getEmojiSupportMatch()), SpecRegistry.EMOJI_SUPPORT, scope));
            case 17:
                return ((IntCount) value).value;
            case 18:
                return ((IntIndex) value).value;
            case 19: {
                TextMotion motion = (TextMotion) value;
                // Linearity is coded as 1 for linear and 2 otherwise before it goes to its saver;
                // the subpixel flag is stored raw as the second entry.
                return Arrays.asList(save(new IntSize(motion.linear ? 1 : 2), SpecRegistry.LINEARITY, scope), motion.subpixel);
            }
            default:
                // Every kind past 19 reads the int held by an IntSize.
                return ((IntSize) value).value;
        }
    }

    /**
     * Every nested save in this class goes through this helper, which hands the value, its saver
     * and the scope to SpecRegistry.applyOrNah.
     */
    private static Object save(Object value, Saver saver, SaveScope scope) {
        return SpecRegistry.applyOrNah(value, saver, scope);
    }
}
