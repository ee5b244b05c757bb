package unnamed;

import android.content.Context;

/** A story's link (ComposeLambda4 21, kind 7): opens the story's address in the browser. */
public final class ContextPairAction implements Provider2 {
    public final int kind;
    public final Context context;
    public final StoryEntry story;

    public ContextPairAction(int kind, Context context, StoryEntry story) {
        this.kind = kind;
        this.context = context;
        this.story = story;
    }

    @Override
    public Object invoke() {
        HypernovaUtils.openUrl(context, story.url);
        return UnitSingleton.INSTANCE;
    }
}
