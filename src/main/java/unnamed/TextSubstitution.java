/*
 * Holds an original text and its replacement, plus whether the replacement is currently shown and
 * an optional cached layout. Only text is final; the other three fields can change after
 * construction. A new instance starts with the substitution hidden and no layout.
 */
package unnamed;

public final class TextSubstitution
{

    @Override
    public final boolean equals(Object obj)
    {
        if(this != obj)
        {
            if(!(obj instanceof TextSubstitution))
            {
                return false;
            }
            obj = (TextSubstitution)obj;
            // Equality and hash cover all four fields, so toggling isShowingSubstitution or
            // setting layoutCache changes both on a live object; one should not be used as a hash
            // key while it changes.
            if(!Equality.areEqual(text, ((TextSubstitution) (obj)).text) || !Equality.areEqual(replacementText, ((TextSubstitution) (obj)).replacementText) || isShowingSubstitution != ((TextSubstitution) (obj)).isShowingSubstitution || !Equality.areEqual(layoutCache, ((TextSubstitution) (obj)).layoutCache))
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        int i = Helpers.combineHashString(text.hashCode() * 31, 31, replacementText);

        i = Helpers.combineHashBoolean(i,31, isShowingSubstitution);
        return i + ( layoutCache == null
            ? 0
            : layoutCache.hashCode()
        );
    }

    @Override
    public final String toString()
    {
        // toString leaves out both strings.
        return (new StringBuilder()).append("TextSubstitution(layoutCache=").append(layoutCache).append(", isShowingSubstitution=").append(isShowingSubstitution).append(")").toString();
    }

    public TextSubstitution(String s, String s1)
    {
        text = s;
        replacementText = s1;
        isShowingSubstitution = false;
        layoutCache = null;
    }

    public final String text;
    public String replacementText;
    public boolean isShowingSubstitution;
    public LayoutCache layoutCache;
}
