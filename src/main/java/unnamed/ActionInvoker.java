/*
 * Holds the arguments for one of two composable calls and replays them when invoked with a
 * Composer and an Integer, as a restart lambda would. Mode 0 comes from the first constructor and
 * calls Tooltips.render. Mode 1 comes from the second constructor and calls
 * ChatPanelKt.renderUsageCard. The fields are shared slots whose types depend on mode, so invoke
 * casts each one back to what its constructor stored.
 */
package unnamed;

public final class ActionInvoker
    implements ContentLambda9
{

    public final int mode;


    public ActionInvoker(String s, boolean flag, Options transformation, Modifier modifier, ComposableLambda content, Provider2 provider, int i)
    {
        mode = 0;
        firstArg = s;
        flag1 = flag;
        secondArg = transformation;
        thirdArg = modifier;
        lambdaArg = content;
        onDone = provider;
        bits = i;
    }

    public ActionInvoker(ServiceRepository serviceRepository, SessionUsage sessionusage, Session session, boolean flag, Provider2 provider, Provider2 provider1, int i)
    {
        mode = 1;
        firstArg = serviceRepository;
        secondArg = sessionusage;
        thirdArg = session;
        flag1 = flag;
        onDone = provider;
        // In mode 1, lambdaArg holds a second Provider2 rather than a composable lambda, and
        // invoke casts it back to Provider2.
        lambdaArg = provider1;
        bits = i;
    }

    @Override
    public final Object invoke(Object obj0, Object obj1)
    {
        // The shared slots are read into locals up front, so each case only casts them to the
        // types its constructor stored.
        int mode = this.mode;
        Object unit0 = UnitSingleton.INSTANCE;
        int changed0 = bits;
        FunctionMarker content0 = lambdaArg;
        Object obj4 = thirdArg;
        Object obj5 = secondArg;
        Object obj6 = firstArg;
        switch (mode)
        {
            case 0:
                String title = (String) obj6;
                Options transformation = (Options) obj5;
                Modifier modifier = (Modifier) obj4;
                ComposableLambda content = (ComposableLambda) content0;
                Composer c0 = (Composer) obj0;
                ((Integer) obj1).getClass();
                // bits has its lowest bit set before ComposeConstants2.updateChangedFlags. For example, bits 6 is
                // passed on as 7.
                Tooltips.render(title, flag1, transformation, modifier, content, onDone, c0, ComposeConstants2.updateChangedFlags(changed0 | 1));
                return unit0;
            default:
                ServiceRepository serviceRepository = (ServiceRepository) obj6;
                SessionUsage sessionusage = (SessionUsage) obj5;
                Session session = (Session) obj4;
                Provider2 provider = (Provider2) content0;
                Composer c1 = (Composer) obj0;
                ((Integer) obj1).getClass();
                // The Integer argument is only checked, not used, and the card receives bits with
                // its lowest bit forced on, just as in mode 0.
                ChatPanelKt.renderUsageCard(serviceRepository, sessionusage, session, flag1, onDone, provider, c1, ComposeConstants2.updateChangedFlags(changed0 | 1));
                return unit0;
        }
    }

    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final boolean flag1;
    public final Provider2 onDone;
    public final FunctionMarker lambdaArg;
    public final int bits;
}
