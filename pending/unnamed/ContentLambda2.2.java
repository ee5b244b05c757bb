package unnamed;

import java.time.LocalDate;
import java.util.List;

/**
 * ContentLambda2's restart kinds whose composables exist nowhere and that no file builds, moved out of ContentLambda2.h
 * unchanged (lead decisions, Dec 15 12:03, and 18:30 for ComposableLambda2's kinds of the same sort). Each kind is the
 * restart block of a composable that the first commit does not carry and that no other file calls
 * (ServiceListKt.serviceList, ChangesViewKt.changesView, AppHelpers.queueView and dateRange, LabeledTextKt.labeledText,
 * SessionUiKt.sessionActions, StatsScreenKt.statsContent, ChatPanelKt.chatPanel), so nothing builds these kinds; in
 * ContentLambda2 their numbers fall to the switch's default. They wait here with the fields they read.
 */
final class ContentLambda22 {
    int tag;
    Object firstArg;
    Object secondArg;
    Object thirdArg;
    Object fourthArg;

    public final Object h(Object composerArg, Object flagsArg) {
        switch (this.tag) {
            case 0:
                // In the plain delegating branches, flagsArg is only null-checked through
                // getClass. The delegate gets spreadBits(1) rather than the incoming flags.
                List list = (List) this.secondArg;
                ServiceRepository serviceRepository = (ServiceRepository) this.firstArg;
                Mapper2 action2 = (Mapper2) this.thirdArg;
                Modifier modifier = (Modifier) this.fourthArg;
                Composer composer2 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                ServiceListKt.serviceList(list, serviceRepository, action2, modifier, composer2, ComposeConstants2.updateChangedFlags(1));
                return UnitSingleton.INSTANCE;
            case 3:
                ServiceRepository serviceRepository2 = (ServiceRepository) this.firstArg;
                Session session = (Session) this.secondArg;
                Provider2 provider2 = (Provider2) this.fourthArg;
                Mapper2 action23 = (Mapper2) this.thirdArg;
                Composer composer24 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                ChangesViewKt.changesView(serviceRepository2, session, provider2, action23, composer24, ComposeConstants2.updateChangedFlags(1));
                return UnitSingleton.INSTANCE;
            case 5:
                Provider2 provider22 = (Provider2) this.secondArg;
                Modifier modifier3 = (Modifier) this.fourthArg;
                NodeQueue nodeQueue = (NodeQueue) this.firstArg;
                NodeOptions nodeOptions = (NodeOptions) this.thirdArg;
                Composer composer26 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                AppHelpers.queueView(provider22, modifier3, nodeQueue, nodeOptions, composer26, ComposeConstants2.updateChangedFlags(1));
                return UnitSingleton.INSTANCE;
            case 6:
                LocalDate localDate = (LocalDate) this.secondArg;
                LocalDate localDate2 = (LocalDate) this.firstArg;
                Mapper2 action25 = (Mapper2) this.thirdArg;
                Modifier modifier4 = (Modifier) this.fourthArg;
                Composer composer27 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                AppHelpers.dateRange(localDate, localDate2, action25, modifier4, composer27, ComposeConstants2.updateChangedFlags(1));
                return UnitSingleton.INSTANCE;
            case 8:
                String str4 = (String) this.secondArg;
                String str5 = (String) this.firstArg;
                String str6 = (String) this.thirdArg;
                Modifier modifier5 = (Modifier) this.fourthArg;
                Composer composer29 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                LabeledTextKt.labeledText(str4, str5, str6, modifier5, composer29, ComposeConstants2.updateChangedFlags(1));
                return UnitSingleton.INSTANCE;
            case 9:
                String str7 = (String) this.secondArg;
                Provider2 provider25 = (Provider2) this.firstArg;
                Provider2 provider26 = (Provider2) this.thirdArg;
                Provider2 provider27 = (Provider2) this.fourthArg;
                Composer composer210 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                SessionUiKt.sessionActions(str7, provider25, provider26, provider27, composer210, ComposeConstants2.updateChangedFlags(1));
                return UnitSingleton.INSTANCE;
            case 10:
                d03 usageStats = (d03) this.secondArg;
                LocalDate localDate3 = (LocalDate) this.firstArg;
                Mapper2 action27 = (Mapper2) this.thirdArg;
                AgentChoice agentChoice = (AgentChoice) this.fourthArg;
                Composer composer211 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                StatsScreenKt.statsContent(usageStats, localDate3, action27, agentChoice, composer211, ComposeConstants2.updateChangedFlags(1));
                return UnitSingleton.INSTANCE;
            case 11:
                ServiceRepository serviceRepository4 = (ServiceRepository) this.firstArg;
                Session session2 = (Session) this.secondArg;
                AgentState agentState = (AgentState) this.thirdArg;
                Modifier modifier6 = (Modifier) this.fourthArg;
                Composer composer212 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                ChatPanelKt.chatPanel(serviceRepository4, session2, agentState, modifier6, composer212, ComposeConstants2.updateChangedFlags(1));
                return UnitSingleton.INSTANCE;
            default:
                return UnitSingleton.INSTANCE;
        }
    }
}
