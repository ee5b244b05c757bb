package unnamed;

import com.pelritra.hypernova.R;

import java.util.List;

/**
 * ContentLambda's parts that nothing builds, moved out of that file unchanged (Dec 15, 22:45). Files build a ContentLambda
 * only over a ServiceHolder with variant 0 (VoiceInputKt; WorkflowEditorKt's ContentLambda(22|23, ...) is another class).
 * The content's default arm (an item by its ItemKind, which exists nowhere), the typed restart constructors for variants
 * 0 and 3 (SessionResumeState; UserMessage with a Reducer) and the restart bodies 0, 2 and default (CommonFunctions
 * .renderSession, CloseUtil.renderSection, ChatComposables.renderMessage) stand on names that exist nowhere or in
 * another sense. In ContentLambda these numbers fall to each switch's default. They wait here. Body 1 (the project
 * picker's new-project row, which ListContent builds) is back in ContentLambda.
 */
final class ContentLambdaPart2 {
    public final int variant;
    public final ServiceHolder content;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    public final Object fourth;
    public final kotlin.Function function;

    ContentLambdaPart2(final ServiceRepository first, final Session second, final SessionResumeState third, final boolean flag, final Long fourth, final OneArgFunction function, final int flags) {
        this.variant = 0;
        this.content = null;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
        this.function = function;
    }

    ContentLambdaPart2(final UserMessage first, final Reducer second, final List third, final TwoArgFunction fourth, final NoArgFunction function, final boolean flag, final int flags) {
        this.variant = 3;
        this.content = null;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.function = function;
        this.flag = flag;
    }

    public final Object invoke(Object object, Object object2, Object object3) {
        UnitSingleton unit = UnitSingleton.INSTANCE;
        switch (this.variant) {
            default: {
                ItemKind kind = (ItemKind) object;
                Composer c = (Composer) object2;
                int dirty = (Integer) object3;
                // If bits 1–2 hold no state for kind, its ordinal is compared with the previous
                // one: 4 means changed and 2 means unchanged.
                if ((dirty & 6) == 0) {
                    dirty |= c.changed(kind.ordinal()) ? 4 : 2;
                }
                if (c.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
                    // Only bits 1–3 of dirty are passed on to the item content.
                    AppHelpers.itemContent(kind, content, c, dirty & 0xe);
                } else c.skipToGroupEnd();
                return unit;
            }
        }
    }

    public final Object invoke(final Object o, final Object o2) {
        final UnitSingleton unit = UnitSingleton.INSTANCE;
        final kotlin.Function function = this.function;
        final Object fourth = this.fourth;
        final Object third = this.third;
        final Object second = this.second;
        final Object first = this.first;
        switch (this.variant) {
            case 0: {
                final ServiceRepository repository = (ServiceRepository) first;
                final Session session = (Session) second;
                final SessionResumeState resumeState = (SessionResumeState) third;
                final Long n = (Long) fourth;
                final OneArgFunction action = (OneArgFunction) function;
                ((Integer) o2).getClass();
                CommonFunctions.renderSession(repository, session, resumeState, this.flag, n, action, (Composer) o, ComposeConstants2.updateChangedFlags(1));
                return unit;
            }
            case 2: {
                final ContentFunction contentFunction = (ContentFunction) first;
                final String s4 = (String) second;
                final String s5 = (String) third;
                final String s6 = (String) fourth;
                final ContentFunction contentFunction2 = (ContentFunction) function;
                ((Integer) o2).getClass();
                CloseUtil.renderSection(contentFunction, s4, this.flag, s5, s6, contentFunction2, (Composer) o, ComposeConstants2.updateChangedFlags(196999));
                return unit;
            }
            default: {
                final UserMessage userMessage = (UserMessage) first;
                final Reducer reducer = (Reducer) second;
                final List list = (List) third;
                final TwoArgFunction content = (TwoArgFunction) fourth;
                final NoArgFunction provider = (NoArgFunction) function;
                ((Integer) o2).getClass();
                ChatComposables.renderMessage(userMessage, reducer, list, content, provider, this.flag, (Composer) o, ComposeConstants2.updateChangedFlags(3073));
                return unit;
            }
        }
    }
}
