package unnamed;

import com.pelritra.hypernova.R;

import java.util.List;

public final class ContentLambda implements TwoArgFunction {
    public final int variant;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    public final Object fourth;
    public final AnyFunction function;

    public ContentLambda(final ServiceRepository first, final Session second, final SessionResumeState third, final boolean flag, final Long fourth, final OneArgFunction function, final int flags) {
        this.variant = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
        this.function = function;
    }

    public ContentLambda(final ContentFunction first, final String second, final boolean flag, final String third, final String fourth, final ContentFunction function, final int flags) {
        this.variant = 2;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
        this.function = function;
    }

    public ContentLambda(final boolean flag, final String first, final String second, final String third, final OneArgFunction function, final StateHolder fourth) {
        this.variant = 1;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.function = function;
        this.fourth = fourth;
    }

    public ContentLambda(final UserMessage first, final Reducer second, final List third, final TwoArgFunction fourth, final NoArgFunction function, final boolean flag, final int flags) {
        this.variant = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.function = function;
        this.flag = flag;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final UnitSingleton unit = UnitSingleton.INSTANCE;
        final AnyFunction function = this.function;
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
                CommonFunctions.renderSession(repository, session, resumeState, this.flag, n, action, (UiComposer) o, AppHelpers.spreadBits(1));
                return unit;
            }
            case 1: {
                final String s = (String) first;
                final String s2 = (String) second;
                final String s3 = (String) third;
                final OneArgFunction action = (OneArgFunction) function;
                final StateHolder stateHolder = (StateHolder) fourth;
                final UiComposer composer = (UiComposer) o;
                final int intValue = (int) o2;
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    final boolean d = this.flag;
                    String title;
                    if (d) {
                        composer.startGroup(850358961);
                        composer.endGroup(false);
                        title = s + "/" + s2;
                    }
                    else {
                        composer.startGroup(850359667);
                        title = StringResources.getString(R.string.ns_new_project_in, new Object[] { s }, composer);
                        composer.endGroup(false);
                    }
                    final boolean equal = Equality.equal(s3, "\u0000new");
                    final boolean changedFlag = composer.changed(d);
                    final boolean changed = composer.changed(action);
                    final boolean changed2 = composer.changed(s2);
                    final boolean changedState = composer.changed(stateHolder);
                    Object q = composer.rememberedValue();
                    if ((changedFlag | changed | changed2 | changedState) || q == EmptyMarker.EMPTY) {
                        q = new ToggleAction(d, action, s2, stateHolder);
                        composer.updateRememberedValue(q);
                    }
                    PermissionModeScreens.renderAddButton(0, (NoArgFunction) q, composer, title, equal);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                final ContentFunction contentFunction = (ContentFunction) first;
                final String s4 = (String) second;
                final String s5 = (String) third;
                final String s6 = (String) fourth;
                final ContentFunction contentFunction2 = (ContentFunction) function;
                ((Integer) o2).getClass();
                CloseUtil.renderSection(contentFunction, s4, this.flag, s5, s6, contentFunction2, (UiComposer) o, AppHelpers.spreadBits(196999));
                return unit;
            }
            default: {
                final UserMessage userMessage = (UserMessage) first;
                final Reducer reducer = (Reducer) second;
                final List list = (List) third;
                final TwoArgFunction content = (TwoArgFunction) fourth;
                final NoArgFunction provider = (NoArgFunction) function;
                ((Integer) o2).getClass();
                ChatComposables.renderMessage(userMessage, reducer, list, content, provider, this.flag, (UiComposer) o, AppHelpers.spreadBits(3073));
                return unit;
            }
        }
    }
}
