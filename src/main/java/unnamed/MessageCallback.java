package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;

import com.pelritra.hypernova.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A chat message menu's copy and save actions (ChatMessageActions), chosen by the constructor: copy puts the text
 * on the clipboard (below API 33, where the system shows no confirmation, the notice mapper gets "Copied"); save
 * adds it to the quick prompts (ChatQuickPrompts) and tells the notice mapper. Both then close the menu.
 */
public final class MessageCallback implements Provider2 {
    public final boolean save;
    public final Context context;
    public final String text;
    public final Mapper2 onNotice;
    public final Provider2 onDone;

    public MessageCallback(Context context, String text, Mapper2 onNotice, Provider2 onDone) {
        this(false, context, text, onNotice, onDone);
    }

    public MessageCallback(Mapper2 onNotice, Context context, String text, Provider2 onDone) {
        this(true, context, text, onNotice, onDone);
    }

    private MessageCallback(boolean save, Context context, String text, Mapper2 onNotice, Provider2 onDone) {
        this.save = save;
        this.context = context;
        this.text = text;
        this.onNotice = onNotice;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        if (save) {
            List prompts = new ArrayList(ChatQuickPrompts.loadPrompts(context));
            prompts.add(StringUtils.trim(text).toString());
            ChatQuickPrompts.savePrompts(context, prompts);
            onNotice.map(context.getString(R.string.chat_prompt_saved));
        } else {
            ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);
            if (clipboard != null) {
                clipboard.setPrimaryClip(ClipData.newPlainText(context.getString(R.string.chat_copy), text));
            }
            if (Build.VERSION.SDK_INT < 33) {
                onNotice.map(context.getString(R.string.chat_copied));
            }
        }
        onDone.invoke();
        return UnitSingleton.INSTANCE;
    }
}
