/*
 * Rebuilds values by kind. Most kinds make a text-styling object or a small wrapper, either from a
 * boxed number or from a positional list, and hand nested fields to the mappers held in
 * SpecRegistry savers. Other kinds read scroll capture candidate fields, mask regex matches that
 * look like secrets, convert between a packed offset and a two-float vector, or pass values
 * through or on to a sink. Any kind above 28 returns the unit singleton.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class ValueConverter3 implements Mapper2 {
    public final int kind;

    public ValueConverter3(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object map(Object value) {
        // Kinds 26 and 28 and the default branch return this shared unit value.
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        switch (kind) {
            case 0: {
                float it = (Float)value;
                LineAlignment.validate(it);
                return new LineAlignment(it);
            }
            // Kinds 1, 3, 9, 10, 12 and 15 each just wrap the boxed int in a value type.
            case 1: {
                int count = (Integer)value;
                return new LineTrim(count);
            }
            // The list holds 0 the span kind, 1 the payload, 2 the start, 3 the end and 4 the tag.
            case 2: {
                List data = (List)value;
                Object kindItem = data.get(0);
                SpanKind spanKind;
                if (kindItem != null) {
                    spanKind = (SpanKind)kindItem;
                } else {
                    spanKind = null;
                }

                // Calling getClass on null throws NullPointerException, so a missing kind, start,
                // end or tag ends the conversion here.
                spanKind.getClass();
                Object startItem = data.get(2);
                Integer startValue;
                if (startItem != null) {
                    startValue = (Integer)startItem;
                } else {
                    startValue = null;
                }

                startValue.getClass();
                int start = startValue.intValue();
                Object endItem = data.get(3);
                Integer endValue;
                if (endItem != null) {
                    endValue = (Integer)endItem;
                } else {
                    endValue = null;
                }

                endValue.getClass();
                int end = endValue.intValue();
                Object tagItem = data.get(4);
                String tag;
                if (tagItem != null) {
                    tag = (String)tagItem;
                } else {
                    tag = null;
                }

                tag.getClass();
                Object annotation = null;
                // The span kind's ordinal chooses the saver used to rebuild the payload at index
                // 1; ordinal 6 takes the payload as a plain string.
                switch (spanKind.ordinal()) {
                    case 0: {
                        Object item = data.get(1);
                        Saver builder = SpecRegistry.PARAGRAPH_STYLE;
                        // A FALSE or null payload leaves annotation null, which then fails at
                        // getClass, so every span kind needs a payload.
                        if (!Equality.equal(item, Boolean.FALSE) && item != null) {
                            annotation = (ParagraphStyle)((Mapper2) builder.mapper).map(item);
                        }

                        annotation.getClass();
                        return (new Span(start, end, annotation, tag));
                    }
                    case 1: {
                        Object item = data.get(1);
                        Saver builder = SpecRegistry.TEXT_STYLE;
                        if (!Equality.equal(item, Boolean.FALSE) && item != null) {
                            annotation = (TextStyleSpec)((Mapper2) builder.mapper).map(item);
                        }

                        annotation.getClass();
                        return (new Span(start, end, annotation, tag));
                    }
                    case 2: {
                        Object item = data.get(1);
                        Saver builder = SpecRegistry.VERBATIM_TTS;
                        if (!Equality.equal(item, Boolean.FALSE) && item != null) {
                            annotation = (kg3)((Mapper2) builder.mapper).map(item);
                        }

                        annotation.getClass();
                        return (new Span(start, end, annotation, tag));
                    }
                    case 3: {
                        Object item = data.get(1);
                        Saver builder = SpecRegistry.URL_ANNOTATION;
                        if (!Equality.equal(item, Boolean.FALSE) && item != null) {
                            annotation = (UrlAnnotation)((Mapper2) builder.mapper).map(item);
                        }

                        annotation.getClass();
                        return (new Span(start, end, annotation, tag));
                    }
                    case 4: {
                        Object item = data.get(1);
                        Saver builder = SpecRegistry.URL_LINK;
                        if (!Equality.equal(item, Boolean.FALSE) && item != null) {
                            annotation = (UrlLink)((Mapper2) builder.mapper).map(item);
                        }

                        annotation.getClass();
                        return (new Span(start, end, annotation, tag));
                    }
                    case 5: {
                        Object item = data.get(1);
                        Saver builder = SpecRegistry.CLICKABLE_LINK;
                        if (!Equality.equal(item, Boolean.FALSE) && item != null) {
                            annotation = (ClickableLink)((Mapper2) builder.mapper).map(item);
                        }

                        annotation.getClass();
                        return (new Span(start, end, annotation, tag));
                    }
                    case 6: {
                        Object item = data.get(1);
                        String text = null;
                        if (item != null) {
                            text = (String)item;
                        }

                        text.getClass();
                        return (new Span(start, end, text, tag));
                    }
                    default: {
                        // An ordinal above 6 ends in Unreachable.fail.
                        Unreachable.fail();
                        return null;
                    }
                }
            }
            case 3: {
                int nm = (Integer)value;
                return new LineMode(nm);
            }
            // Kinds 4 and 5 wrap a string that must not be null; a null value throws at getClass.
            case 4: {
                String text = null;
                if (value != null) {
                    text = (String)value;
                }

                text.getClass();
                return new kg3(text);
            }
            case 5: {
                String text = null;
                if (value != null) {
                    text = (String)value;
                }

                text.getClass();
                return new UrlAnnotation(text);
            }
            // The paragraph list layout is: 0 alignment, 1 direction, 2 line height, 3 indent, 4
            // platform style, 5 line height style, 6 line break, 7 hyphens, 8 text motion. Entries 0, 1, 2, 6 and 7 are
            // required; 3, 4, 5 and 8 become null when absent or FALSE.
            case 6: {
                List data = (List)value;
                Object alignItem = data.get(0);
                Saver alignSpec = SpecRegistry.TEXT_ALIGN;
                Boolean none = Boolean.FALSE;
                // For this entry only null counts as missing; any other value, FALSE included,
                // goes to the TEXT_ALIGN mapper.
                Equality.equal(alignItem, none);

                AlignmentValue textAlign;
                if (alignItem != null) {
                    textAlign = (AlignmentValue)alignSpec.mapper.map(alignItem);
                } else {
                    textAlign = null;
                }

                textAlign.getClass();
                int alignment = textAlign.value;
                Object unitTypeItem = data.get(1);
                Saver unitTypeSpec = SpecRegistry.TEXT_DIRECTION;
                Equality.equal(unitTypeItem, none);

                DirectionValue unitType;
                if (unitTypeItem != null) {
                    unitType = (DirectionValue)unitTypeSpec.mapper.map(unitTypeItem);
                } else {
                    unitType = null;
                }

                unitType.getClass();
                int sizeType = unitType.value;
                Object paddingItem = data.get(2);
                TextUnitType[] unitKinds = TextUnit.types;
                Saver unitSpec = SpecRegistry.TEXT_UNIT;
                Equality.equal(paddingItem, none);

                TextUnit paddingUnit;
                if (paddingItem != null) {
                    paddingUnit = (TextUnit)unitSpec.mapper.map(paddingItem);
                } else {
                    paddingUnit = null;
                }

                paddingUnit.getClass();
                // The line height is kept as the TextUnit's packed long.
                long padding = paddingUnit.packed;
                Object spacingItem = data.get(3);
                TextIndent defaultSpacing = TextIndent.NONE;
                Saver spacingBuilder = SpecRegistry.TEXT_INDENT;
                // Optional entries all follow the same rule: FALSE or null gives null, and
                // anything else is rebuilt by the registry's saver.
                TextIndent spacing = Equality.equal(spacingItem, none) || spacingItem == null ? null : (TextIndent)((Mapper2) spacingBuilder.mapper).map(spacingItem);

                Object borderItem = data.get(4);
                Saver borderBuilder = SpecRegistry.PLATFORM_STYLE;
                PlatformStyle border = Equality.equal(borderItem, none) || borderItem == null ? null : (PlatformStyle)((Mapper2) borderBuilder.mapper).map(borderItem);

                Object indentItem = data.get(5);
                Saver indentBuilder = SpecRegistry.LINE_HEIGHT_STYLE;
                LineHeightStyle indent = Equality.equal(indentItem, none) || indentItem == null ? null : (LineHeightStyle)((Mapper2) indentBuilder.mapper).map(indentItem);

                Object indexItem = data.get(6);
                Saver indexBuilder = SpecRegistry.LINE_BREAK;
                IntIndex index;
                // The line break entry accepts FALSE as absent, but the getClass check that
                // follows still rejects the resulting null, so it is required.
                if (Equality.equal(indexItem, none) || indexItem == null) {
                    index = null;
                } else {
                    index = (IntIndex)((Mapper2) indexBuilder.mapper).map(indexItem);
                }

                index.getClass();
                int hyphens = index.value;
                Object alignValueItem = data.get(7);
                Saver alignValueSpec = SpecRegistry.HYPHENS;
                Equality.equal(alignValueItem, none);

                HyphensValue alignValue;
                if (alignValueItem != null) {
                    alignValue = (HyphensValue)alignValueSpec.mapper.map(alignValueItem);
                } else {
                    alignValue = null;
                }

                alignValue.getClass();
                int align = alignValue.value;
                Object sizeItem = data.get(8);
                Saver sizeBuilder = SpecRegistry.TEXT_MOTION;
                TextMotion size = null;
                if (!Equality.equal(sizeItem, none) && sizeItem != null) {
                    size = (TextMotion)((Mapper2) sizeBuilder.mapper).map(sizeItem);
                }

                // Constructor arguments follow the list order: alignment, direction, packed line
                // height, indent, platform style, line height style, line break, hyphens and text
                // motion.
                return new ParagraphStyle(alignment, sizeType, padding, spacing, border, indent, hyphens, align, size);
            }
            // The text style list layout is: 0 colour, 1 font size, 2 weight, 3 style, 4
            // synthesis, 6 feature settings, 7 letter spacing, 8 baseline shift, 9 geometric transform, 10
            // locales, 11 background, 12 decoration, 13 shadow. Index 5 is never read, and null is
            // passed in that slot. Entries 0, 1, 7 and 11 are required.
            case 7: {
                List data = (List)value;
                Object colorItem = data.get(0);
                Boolean none = Boolean.FALSE;
                Equality.equal(colorItem, none);

                Color color;
                if (colorItem != null) {
                    // A FALSE colour rebuilds the unspecified colour instead of null; an Integer
                    // is widened to a packed colour by AudioDispatcher.toLongColor.
                    if (colorItem.equals(none)) {
                        long unspecified = Color.UNSPECIFIED;
                        color = new Color(unspecified);
                    } else {
                        long packed = AudioDispatcher.toLongColor((Integer)colorItem);
                        color = new Color(packed);
                    }
                } else {
                    color = null;
                }

                color.getClass();
                long colorValue = color.value;
                Object fontSizeItem = data.get(1);
                TextUnitType[] unitKinds = TextUnit.types;
                Mapper2 unitMapper = SpecRegistry.TEXT_UNIT.mapper;
                Equality.equal(fontSizeItem, none);

                TextUnit fontSize;
                if (fontSizeItem != null) {
                    fontSize = (TextUnit)unitMapper.map(fontSizeItem);
                } else {
                    fontSize = null;
                }

                fontSize.getClass();
                long padding = fontSize.packed;
                Object weightItem = data.get(2);
                FontWeight thin = FontWeight.THIN;
                Saver weightBuilder = SpecRegistry.FONT_WEIGHT;
                FontWeight fontWeight = Equality.equal(weightItem, none) || weightItem == null ? null : (FontWeight)((Mapper2) weightBuilder.mapper).map(weightItem);

                Object styleItem = data.get(3);
                Saver styleBuilder = SpecRegistry.FONT_STYLE;
                FontStyleValue fontStyle = Equality.equal(styleItem, none) || styleItem == null ? null : (FontStyleValue)((Mapper2) styleBuilder.mapper).map(styleItem);

                Object synthesisItem = data.get(4);
                Saver synthesisBuilder = SpecRegistry.FONT_SYNTHESIS;
                FontSynthesisValue fontSynthesis = Equality.equal(synthesisItem, none) || synthesisItem == null ? null : (FontSynthesisValue)((Mapper2) synthesisBuilder.mapper).map(synthesisItem);

                Object fontFeatureSettings = data.get(6);
                // No FALSE check is made here, so this entry must be null or a String; a Boolean
                // would fail the cast.
                String fontFeerSettings = fontFeatureSettings != null ? (String)fontFeatureSettings : null;

                Object letterSpacingItem = data.get(7);
                Equality.equal(letterSpacingItem, none);

                TextUnit letterSpacing;
                if (letterSpacingItem != null) {
                    letterSpacing = (TextUnit)unitMapper.map(letterSpacingItem);
                } else {
                    letterSpacing = null;
                }

                letterSpacing.getClass();
                // The packed letter spacing is what fills the eighth constructor slot.
                long baselineShift = letterSpacing.packed;
                Object decorationItem = data.get(8);
                Saver decorationBuilder = SpecRegistry.BASELINE_SHIFT;
                BaselineShiftValue decoration = Equality.equal(decorationItem, none) || decorationItem == null ? null : (BaselineShiftValue)((Mapper2) decorationBuilder.mapper).map(decorationItem);

                Object featureItem = data.get(9);
                Saver featureBuilder = SpecRegistry.GEOMETRIC_TRANSFORM;
                GeometricTransform geometry = Equality.equal(featureItem, none) || featureItem == null ? null : (GeometricTransform)((Mapper2) featureBuilder.mapper).map(featureItem);

                Object localeItem = data.get(10);
                Saver localeBuilder = SpecRegistry.LOCALE_LIST;
                LocaleInfoList locales = Equality.equal(localeItem, none) || localeItem == null ? null : (LocaleInfoList)((Mapper2) localeBuilder.mapper).map(localeItem);

                Object backgroundItem = data.get(11);
                Equality.equal(backgroundItem, none);

                Color background;
                if (backgroundItem != null) {
                    // The background follows the same rule as the colour: FALSE gives the
                    // unspecified colour, an Integer is converted, and null fails at getClass.
                    if (backgroundItem.equals(none)) {
                        long unspecified = Color.UNSPECIFIED;
                        background = new Color(unspecified);
                    } else {
                        long packed = AudioDispatcher.toLongColor((Integer)backgroundItem);
                        background = new Color(packed);
                    }
                } else {
                    background = null;
                }

                background.getClass();
                long backgroundValue = background.value;
                Object geometryItem = data.get(12);
                Saver geometryBuilder = SpecRegistry.DECORATION;
                TextDecorationMask textGeometry = Equality.equal(geometryItem, none) || geometryItem == null ? null : (TextDecorationMask)((Mapper2) geometryBuilder.mapper).map(geometryItem);

                Object shadowItem = data.get(13);
                Saver shadowBuilder = SpecRegistry.SHADOW;
                Paint2 shadow = null;
                if (!Equality.equal(shadowItem, none) && shadowItem != null) {
                    shadow = (Paint2)((Mapper2) shadowBuilder.mapper).map(shadowItem);
                }

                return new TextStyleSpec(colorValue, padding, fontWeight, fontStyle, fontSynthesis, null, fontFeerSettings, baselineShift, decoration, geometry, locales, backgroundValue, textGeometry, shadow, 49184);
            }
            // The list is [Boolean, emoji support]. A null entry 0, or a FALSE or null entry 1,
            // throws at getClass. The resulting PlatformStyle is built from the emoji support
            // value.
            case 8: {
                List data = (List)value;
                Object leftItem = data.get(0);
                Boolean leftValue;
                if (leftItem != null) {
                    leftValue = (Boolean)leftItem;
                } else {
                    leftValue = null;
                }

                leftValue.getClass();
                boolean left = leftValue.booleanValue();
                Object countItem = data.get(1);
                Saver countBuilder = SpecRegistry.EMOJI_SUPPORT;
                IntCount count = null;
                if (!Equality.equal(countItem, Boolean.FALSE) && countItem != null) {
                    count = (IntCount)((Mapper2) countBuilder.mapper).map(countItem);
                }

                count.getClass();
                int bottom = count.value;
                return new PlatformStyle(bottom);
            }
            case 9: {
                int adj = (Integer)value;
                return new IntCount(adj);
            }
            case 10: {
                int adjCount = (Integer)value;
                return new IntIndex(adjCount);
            }
            // The list is [linearity, Boolean], and both entries are required. A mapped linearity
            // value of 1 makes the first TextMotion argument true; for example, an entry that maps
            // to IntSize(1) followed by false gives TextMotion(true, false).
            case 11: {
                List data = (List)value;
                Object sizeItem = data.get(0);
                Saver sizeBuilder = SpecRegistry.LINEARITY;
                IntSize size;
                if (Equality.equal(sizeItem, Boolean.FALSE) || sizeItem == null) {
                    size = null;
                } else {
                    size = (IntSize)((Mapper2) sizeBuilder.mapper).map(sizeItem);
                }

                size.getClass();
                int origCount = size.value;
                Object flagItem = data.get(1);
                Boolean flag = null;
                if (flagItem != null) {
                    flag = (Boolean)flagItem;
                }

                flag.getClass();
                boolean count = flag.booleanValue();
                return new TextMotion(origCount == 1, count);
            }
            case 12: {
                int lines = (Integer)value;
                return new IntSize(lines);
            }
            // Kind 13 gives the candidate's depth, and kind 14 the height of its viewport, so top
            // 100 and bottom 700 give 600.
            case 13: {
                return ((ScrollCaptureCandidate)value).depth;
            }
            case 14: {
                IntRect bounds = ((ScrollCaptureCandidate)value).viewportBounds;
                return bounds.bottom - bounds.top;
            }
            case 15: {
                int position = (Integer)value;
                return new Ordinal(position);
            }
            case 16: {
                // Kind 16 returns true for any input, after a cast to Tristate.
                Tristate state = (Tristate)value;
                return true;
            }
            // Each curl auth flag occurrence inside the match is rewritten by kind 19, which keeps
            // group 1 and replaces the rest with bullets.
            case 17: {
                RegexMatch match2 = (RegexMatch)value;
                match2.getClass();
                return SecretRedactor.CURL_AUTH_FLAG.replace(match2.getValue(), new ValueConverter3(19));
            }
            case 18: {
                RegexMatch match6 = (RegexMatch)value;
                match6.getClass();
                String text = match6.getValue();
                // A value that HEX_ONLY matches is always replaced by three bullet characters.
                if (SecretRedactor.HEX_ONLY.matches(text)) {
                    return "\u2022\u2022\u2022";
                } else {
                    // Values that contain a digit are masked when they switch often between digits, lower- and upper-case letters.
                    for (int index = 0; index < text.length(); index++) {
                        char current = text.charAt(index);
                        // This tests for a digit, since ':' is the character just after '9'; the
                        // class scan below runs only once a digit is found.
                        if ('0' <= current && current < ':') {
                            int length = text.length();
                            int position = 0;
                            int transitions = 0;
                            // last starts at 32, which no class code uses, so the first classified
                            // character is not counted as a transition. Characters outside the
                            // three classes are skipped without resetting last.
                            int last = 32;

                            while (position < length) {
                                char next = text.charAt(position);
                                int code;
                                if ('0' <= next && next < ':') {
                                    code = 100;
                                } else if ('a' <= next && next < '{') {
                                    code = 108;
                                } else {
                                    if ('A' > next) {
                                        position++;
                                        continue;
                                    }

                                    if (next < '[') {
                                        code = 117;
                                    } else {
                                        position++;
                                        continue;
                                    }
                                }

                                if (last != 32 && code != last) {
                                    transitions++;
                                }

                                last = code;
                                position++;
                            }

                            // For "a1B2" the classes run lower, digit, upper, digit, which is 3
                            // transitions, and 9 ≥ 4, so it is masked. For "abc123" there is 1
                            // transition, and 3 < 6, so it is kept.
                            if (transitions * 3 >= text.length()) {
                                return "\u2022\u2022\u2022";
                            }
                            // The scan runs at most once, triggered by the first digit found.
                            break;
                        }
                    }

                    // Text with no digit, or with too few class changes, is returned unchanged.
                    return match6.getValue();
                }
            }
            case 19: {
                RegexMatch match = (RegexMatch)value;
                match.getClass();
                // The result keeps capture group 1 and follows it with three bullet characters in
                // place of the rest of the match.
                return ((GroupList)match.getGroups()).get(1) + "\u2022\u2022\u2022";
            }
            case 20: {
                Bounds2 offset = (Bounds2)value;
                long packed = offset.packedValue;
                Vector2DAnimation vec;
                // The mask clears the sign bit of both halves before comparing with the constant
                // that selects UnspecifiedSize. Any other pattern is split into x from the high 32
                // bits and y from the low 32 bits.
                if ((0x7FFFFFFF7FFFFFFFL & packed) != 9205357640488583168L) {
                    float x = Float.intBitsToFloat((int)(packed >> 32));
                    float y = Float.intBitsToFloat((int)(offset.packedValue & 0xFFFFFFFFL));
                    vec = new Vector2DAnimation(x, y);
                } else {
                    vec = LayoutDefaults.UnspecifiedSize;
                }

                return vec;
            }
            case 21: {
                Vector2DAnimation vector = (Vector2DAnimation)value;
                // This is the inverse of kind 20: v1 goes to the high 32 bits and v2 to the low.
                // Masking the low half stops sign extension from overwriting v1.
                return new Bounds2((long) Float.floatToRawIntBits(vector.v1) << 32 | Float.floatToRawIntBits(vector.v2) & 0xFFFFFFFFL);
            }
            case 22: {
                // Kind 22 wraps the boxed long, and kind 23 returns the value unchanged.
                return new ItemRegistry((Long)value);
            }
            case 23: {
                return value;
            }
            case 24: {
                // Kind 24 returns a boxed Boolean that is true only for null input.
                return value == null;
            }
            case 25: {
                // Kind 25 returns the key of a non-null Keyed value.
                Keyed it = (Keyed)value;
                it.getClass();
                return it.getKey();
            }
            // Kind 26 requires a non-null Long and returns the unit singleton.
            case 26: {
                ((Long)value).getClass();
                Set set = SessionUiKt.EDIT_TOOL_NAMES;
                return unitSingleton;
            }
            case 27: {
                // Kind 27 returns the string itself, rejecting null.
                String it = (String)value;
                it.getClass();
                return it;
            }
            case 28: {
                String it = (String)value;
                // Kind 28 forwards the string to the sink held in
                // ConnectionController.backgroundFlag when one is set, and otherwise drops it.
                Sink sink = ConnectionController.backgroundFlag;
                if (sink != null) {
                    sink.accept(it);
                }

                return unitSingleton;
            }
            default: {
                return unitSingleton;
            }
        }
    }
}
