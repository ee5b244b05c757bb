/*
 * Maps one saved value back to a typed object, with the variant fixed at construction choosing the
 * conversion. Variants 0 to 28 each have a case, and any other value falls to the default. Most
 * variants read a primitive or a List and rebuild a text or style value, often handing nested
 * entries to another restore mapper held in SpecRegistry; in those nested slots Boolean.FALSE or
 * null stands for an absent value. A few variants do other work: returning a holder's value,
 * trimming a string, taking a throwable's cause, parsing a locale tag or drawing a ring on a
 * DrawScope.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Restores saved values; the variant picks the kind of value.
 */
public final class ValueConverter implements Mapper2 {
    /**
     * Chosen once at construction; map switches on it at every call.
     */
    public final int variant;

    public ValueConverter(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object map(Object object) {
        int n = this.variant;
        switch (n) {
            case 0: {
                // Variants 0 and 4 behave the same way and unwrap ValueHolder.value.
                return ((ValueHolder) object).value;
            }

            case 22: {
                int cursorId = (Integer) object;
                return new FontSynthesisValue(cursorId);
            }

            case 24: {
                // Saved 0 and 1 select two distinct unit types by their constants; any other
                // value, including one that is not an Integer, yields TextUnitType(0L).
                return ComposeConstants.areEqual(object, Integer.valueOf(0)) ? new TextUnitType(8589934592L)
                        : ComposeConstants.areEqual(object, Integer.valueOf(1)) ? new TextUnitType(4294967296L)
                        : new TextUnitType(0L);
            }

            case 25: {
                Bounds2 offset;
                // Boolean.FALSE stands for an unset offset and restores one fixed packed value;
                // otherwise the list holds [x, y] as Float entries.
                if (ComposeConstants.areEqual(object, Boolean.FALSE)) {
                    offset = new Bounds2(9205357640488583168L);
                } else {
                    List list = (List) object;
                    Object xValue = list.get(0);
                    Float x = xValue != null ? (Float) xValue : null;
                    float xFloat = x.floatValue();
                    Object yValue = list.get(1);
                    Float y = yValue != null ? (Float) yValue : null;
                    float yFloat = y.floatValue();
                    // x in the high 32 bits, y in the low 32 bits
                    long high = Float.floatToRawIntBits(xFloat);
                    // The mask keeps a negative y, whose int bits have the sign set, from filling
                    // the upper half where x sits; without it x would be lost.
                    long packed = Float.floatToRawIntBits(yFloat) & 0xffffffffL | high << 32;
                    offset = new Bounds2(packed);
                }
                return offset;
            }

            // Variants 9, 12, 13, 16, 18, 19, 21 and 22 each wrap one saved number, an Integer or
            // for variant 13 a Float, in its value type without further checks.
            case 9: {
                int n2 = (Integer) object;
                return new TextDecorationMask(n2);
            }

            case 17: {
                // The list is [target, styles]; a styles entry that is FALSE or null restores as
                // null styles, and a null target stays null.
                List list = (List) object;
                Object targetValue = list.get(0);
                String target = targetValue != null ? (String) targetValue : null;
                Object stylesValue = list.get(1);
                Saver keyPair = SpecRegistry.LINK_STYLES;
                LinkStyles styles = null;
                if (!ComposeConstants.areEqual(stylesValue, Boolean.FALSE) && stylesValue != null) {
                    styles = (LinkStyles) ((Mapper2) keyPair.restore).map(stylesValue);
                }
                return new UrlLink(target, styles);
            }

            case 21: {
                int cursorId = (Integer) object;
                return new FontStyleValue(cursorId);
            }

            case 13: {
                float cursorId = (Float) object;
                return new BaselineShiftValue(cursorId);
            }

            case 16: {
                int cursorId = (Integer) object;
                return new AlignmentValue(cursorId);
            }

            case 18: {
                int cursorId = (Integer) object;
                return new DirectionValue(cursorId);
            }

            case 19: {
                int cursorId = (Integer) object;
                return new HyphensValue(cursorId);
            }

            case 12: {
                return new FontWeight((Integer) object);
            }

            case 20: {
                List list = (List) object;
                // The output keeps the input's size and order: a FALSE or null element becomes a
                // null entry rather than being dropped, so [a, FALSE, b] restores to three entries
                // with the middle one null.
                ArrayList collection = new ArrayList<>(list.size());
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    Object item = list.get(i);
                    Saver keyPair = SpecRegistry.ANNOTATION_RANGE;
                    Span range;
                    if (ComposeConstants.areEqual(item, Boolean.FALSE) || item == null) {
                        range = null;
                    } else {
                        range = (Span) keyPair.restore.map(item);
                    }
                    collection.add(range);
                }
                return collection;
            }

            case 26: {
                List list = (List) object;
                ArrayList collection = new ArrayList<>(list.size());
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    Object item = list.get(i);
                    Saver keyPair = SpecRegistry.LOCALE;
                    LocaleKey locale;
                    if (ComposeConstants.areEqual(item, Boolean.FALSE) || item == null) {
                        locale = null;
                    } else {
                        locale = (LocaleKey) ((Mapper2) keyPair.restore).map(item);
                    }
                    collection.add(locale);
                }
                // Same per-element rule as variant 20, but each entry goes through the LOCALE
                // restore mapper and the list is wrapped in LocaleInfoList.
                return new LocaleInfoList(collection);
            }

            case 15: {
                List list = (List) object;
                // The list is [color, offset, blur]; FALSE restores an unspecified color, while an
                // Integer is read as ARGB through AudioDispatcher.fromArgb.
                Object colorValue = list.get(0);
                ComposeConstants.areEqual(colorValue, Boolean.FALSE);
                Color color;
                if (colorValue != null) {
                    if (ComposeConstants.areEqual(colorValue, Boolean.FALSE)) {
                        color = new Color(Color.UNSPECIFIED);
                    } else {
                        color = new Color(AudioDispatcher.fromArgb((Integer) colorValue));
                    }
                } else {
                    color = null;
                }
                long colorPacked = color.value;
                Object offsetValue = list.get(1);
                Saver offsetKey = SpecRegistry.OFFSET;
                ComposeConstants.areEqual(offsetValue, Boolean.FALSE);
                Bounds2 offset;
                if (offsetValue != null) {
                    offset = (Bounds2) offsetKey.restore.map(offsetValue);
                } else {
                    offset = null;
                }
                // The offset is restored through the OFFSET mapper, and only its packed long is
                // kept, as only the color's value is kept.
                long offsetPacked = offset.packedValue;
                Object blurValue = list.get(2);
                Float blur = blurValue != null ? (Float) blurValue : null;
                // Paint2 receives the two packed longs and the blur entry unboxed to a float.
                return new Paint2(colorPacked, offsetPacked, blur.floatValue());
            }

            case 5: {
                Map map2 = (Map) object;
                return new SavedMapHolder(map2);
            }

            case 28: {
                List list = (List) object;
                Object targetValue = list.get(0);
                String target = targetValue != null ? (String) targetValue : null;
                Object stylesValue = list.get(1);
                Saver keyPair = SpecRegistry.LINK_STYLES;
                LinkStyles styles = null;
                if (!ComposeConstants.areEqual(stylesValue, Boolean.FALSE) && stylesValue != null) {
                    styles = (LinkStyles) ((Mapper2) keyPair.restore).map(stylesValue);
                }
                // Parsed exactly as in variant 17; only the result type differs, ClickableLink
                // instead of UrlLink.
                return new ClickableLink(target, styles);
            }

            case 10: {
                List list = (List) object;
                // Both entries are read through Number, so saved Integer or Float values both
                // convert to float.
                float f5 = ((Number) list.get(0)).floatValue();
                float f6 = ((Number) list.get(1)).floatValue();
                return new GeometricTransform(f5, f6);
            }

            case 7: {
                List list = (List) object;
                // Four style slots keep their positions in LinkStyles; each is null when FALSE or
                // null and otherwise is restored through the same TEXT_STYLE mapper.
                Mapper2 restore = (Mapper2) SpecRegistry.TEXT_STYLE.restore;
                Object firstValue = list.get(0);
                TextStyleSpec firstStyle = ComposeConstants.areEqual(firstValue, Boolean.FALSE) || firstValue == null
                        ? null : (TextStyleSpec) restore.map(firstValue);
                Object secondValue = list.get(1);
                TextStyleSpec secondStyle = ComposeConstants.areEqual(secondValue, Boolean.FALSE) || secondValue == null
                        ? null : (TextStyleSpec) restore.map(secondValue);
                Object thirdValue = list.get(2);
                TextStyleSpec thirdStyle = ComposeConstants.areEqual(thirdValue, Boolean.FALSE) || thirdValue == null
                        ? null : (TextStyleSpec) restore.map(thirdValue);
                Object fourthValue = list.get(3);
                TextStyleSpec fourthStyle = null;
                if (!ComposeConstants.areEqual(fourthValue, Boolean.FALSE) && fourthValue != null) {
                    fourthStyle = (TextStyleSpec) restore.map(fourthValue);
                }
                return new LinkStyles(firstStyle, secondStyle, thirdStyle, fourthStyle);
            }

            case 14: {
                List list = (List) object;
                Object startValue = list.get(0);
                Integer start = startValue != null ? (Integer) startValue : null;
                int n26 = start.intValue();
                Object endValue = list.get(1);
                Integer end = endValue != null ? (Integer) endValue : null;
                // Start and end are packed into one long by RangeUtils.packRange before TextRange
                // wraps it.
                return new TextRange(RangeUtils.packRange(n26, end.intValue()));
            }

            case 6: {
                // The saved value is returned unchanged as the restored value.
                return object;
            }

            case 8: {
                List list = (List) object;
                // The layout is [text, spans]; index 1 is restored before index 0 is read, and a
                // FALSE or null spans entry gives a null list.
                Object spansValue = list.get(1);
                Saver keyPair = SpecRegistry.ANNOTATION_RANGES;
                List spans = ComposeConstants.areEqual(spansValue, Boolean.FALSE) || spansValue == null
                        ? null : (List) ((Mapper2) keyPair.restore).map(spansValue);
                Object textValue = list.get(0);
                String text = null;
                if (textValue != null) {
                    text = (String) textValue;
                }
                return new AnnotatedString(spans, text);
            }

            case 11: {
                List list = (List) object;
                Object firstValue = list.get(0);
                // Both entries are TextUnits restored with the same TEXT_UNIT mapper; TextIndent
                // keeps only their packed longs, first then second.
                Mapper2 restore = SpecRegistry.TEXT_UNIT.restore;
                ComposeConstants.areEqual(firstValue, Boolean.FALSE);
                TextUnit firstUnit;
                if (firstValue != null) {
                    firstUnit = (TextUnit) restore.map(firstValue);
                } else {
                    firstUnit = null;
                }
                long l = firstUnit.packed;
                Object secondValue = list.get(1);
                ComposeConstants.areEqual(secondValue, Boolean.FALSE);
                TextUnit secondUnit = null;
                if (secondValue != null) {
                    secondUnit = (TextUnit) restore.map(secondValue);
                }
                long l2 = secondUnit.packed;
                return new TextIndent(l, l2);
            }

            case 1: {
                // Trims the string and converts the result back to a String.
                return StringUtils.trim((String) object).toString();
            }

            case 2: {
                Throwable error = (Throwable) object;
                // Returns the cause only when it exists and differs from the error itself, so an
                // exception whose cause is itself maps to null, the same as one with no cause.
                Throwable cause = error.getCause();
                if (cause != null && cause != error)
                    return cause;
                return null;
            }

            case 23: {
                TextUnit unit;
                if (ComposeConstants.areEqual(object, Boolean.FALSE)) {
                    // Boolean.FALSE restores TextUnit.UNSPECIFIED. Otherwise the list is [value,
                    // type], and its type bits are merged by TextUnit.pack.
                    unit = new TextUnit(TextUnit.UNSPECIFIED);
                } else {
                    List list = (List) object;
                    Object valueItem = list.get(0);
                    Float value = valueItem != null ? (Float) valueItem : null;
                    float f7 = value.floatValue();
                    Object typeItem = list.get(1);
                    Saver typeKey = SpecRegistry.TEXT_UNIT_TYPE;
                    ComposeConstants.areEqual(typeItem, Boolean.FALSE);
                    TextUnitType type = null;
                    if (typeItem != null) {
                        type = (TextUnitType) typeKey.restore.map(typeItem);
                    }
                    unit = new TextUnit(TextUnit.pack(type.type, f7));
                }
                return unit;
            }

            case 3: {
                DrawScope scope = (DrawScope) object;
                long color = ColorPalette.ringColor;
                // The ring's radius is 30% of the smaller side, so a 200x120 size gives 36; the
                // stroke width is 1.3 converted to pixels by the scope, and Unit is returned
                // because the variant only draws.
                float radius = Size2.minDimension(scope.size()) * 0.3f;
                float strokeWidth = scope.toPx(1.3f);
                DrawScope.drawCircle(scope, color, radius, 0L, 0.0f, new Outline(strokeWidth, 0.0f, 0, 0, 30), 108);
                return UnitSingleton.INSTANCE;
            }

            case 4: {
                return ((ValueHolder) object).value;
            }

            // Any variant outside 0 to 28 lands here even though this label sits above case 27,
            // since Java matches case labels regardless of their order. The list is [alignment,
            // trim, mode], each restored by its own SpecRegistry mapper and reduced to its
            // primitive value.
            default: {
                List list = (List) object;
                Object alignmentValue = list.get(0);
                Saver alignmentKey = SpecRegistry.LINE_ALIGNMENT;
                ComposeConstants.areEqual(alignmentValue, Boolean.FALSE);
                LineAlignment alignment;
                if (alignmentValue != null) {
                    alignment = (LineAlignment) alignmentKey.restore.map(alignmentValue);
                } else {
                    alignment = null;
                }
                float f9 = alignment.value;
                Object trimValue = list.get(1);
                Saver trimKey = SpecRegistry.LINE_TRIM;
                ComposeConstants.areEqual(trimValue, Boolean.FALSE);
                LineTrim trim;
                if (trimValue != null) {
                    trim = (LineTrim) trimKey.restore.map(trimValue);
                } else {
                    trim = null;
                }
                int n27 = trim.value;
                Object modeValue = list.get(2);
                Saver modeKey = SpecRegistry.LINE_MODE;
                ComposeConstants.areEqual(modeValue, Boolean.FALSE);
                LineMode mode = null;
                if (modeValue != null) {
                    mode = (LineMode) modeKey.restore.map(modeValue);
                }
                int n2 = mode.value;
                return new LineHeightStyle(f9, n27, n2);
            }

            case 27: {
                String str = (String) object;
                Locale locale = Locale.forLanguageTag(str);
                // Locale.forLanguageTag gives the undetermined tag "und" for a malformed string
                // such as en_US; the code then prints a warning to standard error but still
                // returns a LocaleKey for that locale.
                boolean bl = ComposeConstants.areEqual(locale.toLanguageTag(), "und");
                if (bl) {
                    System.err.println("The language tag " + str + " is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'.");
                }
                return new LocaleKey(locale);
            }
        }
    }
}
