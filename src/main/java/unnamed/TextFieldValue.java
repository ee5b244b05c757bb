package unnamed;

public final class TextFieldValue
        extends z63
{
    public final AnnotatedString text;
    /** text under the name the workflow editor's prompt field reads it by. */
    public final AnnotatedString annotatedString;
    public final long selection;
    public final TextRange composition;

    /**
     * Bit 1 of i replaces s with an empty string, and bit 2 replaces l with TextRange.EMPTY. This
     * constructor never sets a composition. For example, i = 3 gives empty text with an empty
     * selection.
     */
    public TextFieldValue(String s, long l, int i)
    {
        this(new AnnotatedString(((i & 1) == 0) ? s : ""), (i & 2) != 0 ? TextRange.EMPTY : l, (TextRange) null);
    }

    public TextFieldValue(AnnotatedString annotatedstring, long l, TextRange textrange) {
        text = annotatedstring;
        annotatedString = annotatedstring;
        // Both ranges pass through MiscUtils.coerceRange with this text's length before they are
        // stored. The same range with a different text may therefore store differently.
        selection = MiscUtils.coerceRange(annotatedstring.text.length(), l);
        if(textrange != null)
        {
            long l1 = MiscUtils.coerceRange(annotatedstring.text.length(), textrange.packedValue);
            textrange = new TextRange(l1);
        } else
        {
            textrange = null;
        }
        composition = textrange;
        a = annotatedstring;
        b = selection;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if(this != obj)
        {
            if(!(obj instanceof TextFieldValue))
            {
                return false;
            }
            obj = (TextFieldValue)obj;
            // Selection is compared as a packed long via TextRange.equalsRange. Composition and
            // text are compared with Equality.areEqual.
            if(!TextRange.equalsRange(selection, ((TextFieldValue) (obj)).selection) || !Equality.areEqual(composition, ((TextFieldValue) (obj)).composition) || !Equality.areEqual(text, ((TextFieldValue) (obj)).text))
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // The hash uses the same three fields as equals. An absent composition adds 0.
        return Helpers.combineHashLong(selection, text.hashCode() * 31, 31) + (composition != null ? java.lang.Long.hashCode(composition.packedValue) : 0);
    }

    @Override
    public final String toString()
    {
        String s = TextRange.describe(selection);
        return (new StringBuilder()).append("TextFieldValue(text='").append(text).append("', selection=").append(s).append(", composition=").append(composition).append(")").toString();
    }

    /**
     * Bits of i keep the existing values: 1 keeps the text, 2 keeps the selection, 4 keeps the
     * composition. With bit 4 clear, the copy has no composition.
     */
    public static TextFieldValue copy(TextFieldValue textFieldValue, AnnotatedString annotatedstring, long l, int i)
    {
        if((i & 1) != 0)
        {
            annotatedstring = textFieldValue.text;
        }
        if((i & 2) != 0)
        {
            l = textFieldValue.selection;
        }
        TextRange textrange = null;
        if((i & 4) != 0)
        {
            textrange = textFieldValue.composition;
        }
        return new TextFieldValue(annotatedstring, l, textrange);
    }
}
