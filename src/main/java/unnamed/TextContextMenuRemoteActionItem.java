/*
 * Pairs a key, kept by ValueHolder, with a TextClassification and an index. toString reads the key
 * back from the inherited value field.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

public final class TextContextMenuRemoteActionItem extends ValueHolder
{

    public TextContextMenuRemoteActionItem(Object key, TextClassification textClassification, int index)
    {
        super(key);
        this.textClassification = textClassification;
        // index is stored as given, with no range check against the classification.
        this.index = index;
    }

    @Override
    public final String toString()
    {
        return (new StringBuilder()).append("TextContextMenuRemoteActionItem(key=").append(value).append(", textClassification=").append(textClassification).append(", index=").append(index).append(")").toString();
    }

    public final TextClassification textClassification;
    public final int index;
}
