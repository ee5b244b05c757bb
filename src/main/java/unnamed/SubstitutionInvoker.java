/*
 * Replays one of two composable calls with stored arguments when invoked with a Composer and an
 * Integer, as a restart lambda would. Mode 0, from the first constructor, calls
 * AppHelpers.FilteredList. Mode 1, from the second, calls LinkComposablesKt.badge. The fields are
 * shared slots whose types depend on mode, and invoke casts each one back. Both branches pass
 * flags through updateChangedFlags with bit 0 set, and pass flagsMask on unchanged.
 */
package unnamed;

import java.util.List;

public final class SubstitutionInvoker
    implements ContentLambda9
{

    public final int mode;


    public SubstitutionInvoker(String s, List list, Object obj, Mapper2 mapper, Provider2 provider, String s1, String s2,
        int i, int j)
    {
        mode = 0;
        text = s;
        thirdArg = list;
        fourthArg = obj;
        fifthArg = mapper;
        onDone = provider;
        // In mode 0 the strings are spread over the slots: s goes to text, s1 to firstArg and s2
        // to secondArg, and invoke passes them back in the same positions.
        firstArg = s1;
        secondArg = s2;
        flags = i;
        flagsMask = j;
    }

    public SubstitutionInvoker(Modifier modifier, Color cBrush, ChipState shape, Provider2 provider, String s, Color cBrush1,
        ComposableBlock content, int i, int j)
    {
        mode = 1;
        firstArg = modifier;
        secondArg = cBrush;
        thirdArg = shape;
        onDone = provider;
        text = s;
        fourthArg = cBrush1;
        fifthArg = content;
        flags = i;
        flagsMask = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        int mode = this.mode;
        Object unit0 = UnitSingleton.INSTANCE;
        int changed0 = flags;
        FunctionMarker content0 = fifthArg;
        Object obj4 = thirdArg;
        Object obj5 = secondArg;
        Object obj6 = firstArg;
        switch(mode)
        {
        // Any mode other than 0 takes this badge branch; only the two constructors set mode, to 0
        // or 1.
        default:
            Modifier modifier = (Modifier) obj6;
            Color cbrush0 = (Color) obj5;
            ChipState shape = (ChipState) obj4;
            Color cbrush1 = (Color) fourthArg;
            ComposableBlock content1 = (ComposableBlock) content0;
            Composer c1 = (Composer) obj;
            ((Integer) obj1).getClass();
            // For example, flags 4 is passed on as 5, while flagsMask goes through untouched.
            LinkComposablesKt.badge(modifier, cbrush0, shape, onDone, text, cbrush1, content1, c1, ComposeConstants2.updateChangedFlags(changed0 | 1), flagsMask);
            return unit0;
        case 0:
            List list = (List) obj4;
            Mapper2 mapper = (Mapper2) content0;
            String s = (String) obj6;
            String s1 = (String) obj5;
            Composer c0 = (Composer) obj;
            ((Integer) obj1).getClass();
            AppHelpers.FilteredList(text, list, fourthArg, mapper, onDone, s, s1, c0, ComposeConstants2.updateChangedFlags(changed0 | 1), flagsMask);
            return unit0;
        }
    }

    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Provider2 onDone;
    public final String text;
    public final Object fourthArg;
    public final FunctionMarker fifthArg;
    public final int flags;
    public final int flagsMask;

}
