/*
 * Callback that, given a CloseableScope, forwards the context, resolve info, editable flag, label
 * and text range to the shared processTextHandler, then closes the scope.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;

public final class ResolveAppAction implements Mapper2 {
    public final Context context;
    public final ResolveInfo resolveInfo;
    public final boolean editable;
    public final CharSequence label;
    public final long textRange;

    public ResolveAppAction(Context context, ResolveInfo resolveInfo, boolean editable, CharSequence label, long textRange) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.editable = editable;
        this.label = label;
        this.textRange = textRange;
    }

    @Override // unnamed.Mapper2
    public final Object map(Object obj) {
        CloseableScope closeableScope = (CloseableScope) obj;
        ProcessTextHandler handler = ByteStreamsKt.processTextHandler;
        Boolean valueOf = Boolean.valueOf(this.editable);
        // The packed long is wrapped in a TextRange before it reaches the handler.
        TextRange range = new TextRange(this.textRange);
        handler.invoke(this.context, this.resolveInfo, valueOf, this.label, range);
        // Reached only after the handler returns, so a handler that throws leaves the scope open.
        closeableScope.close();
        return UnitSingleton.INSTANCE;
    }
}
