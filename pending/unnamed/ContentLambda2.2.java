package unnamed;

import java.time.LocalDate;
import java.util.List;

/**
 * ContentLambda2's restart kind 5, with the constructor of tag 5, moved out of ContentLambda2.h unchanged (lead
 * decisions, Dec 15 12:03): AppHelpers.queueView over a NodeQueue and NodeOptions is a lazy layout (its item provider,
 * modifier, prefetch state and measure policy), a second copy of the lazy list the build has (LazyList.kt's
 * LazyColumn/LazyRow measure, compose and place their items themselves). No file builds it; in ContentLambda2 its
 * number falls to the switch's default. All other kinds are back in ContentLambda2.
 */
final class ContentLambda22 {
    int tag;
    Object firstArg;
    Object secondArg;
    Object thirdArg;
    Object fourthArg;

    public final Object h(Object composerArg, Object flagsArg) {
        switch (this.tag) {
            case 5:
                Provider2 provider22 = (Provider2) this.secondArg;
                Modifier modifier3 = (Modifier) this.fourthArg;
                NodeQueue nodeQueue = (NodeQueue) this.firstArg;
                NodeOptions nodeOptions = (NodeOptions) this.thirdArg;
                Composer composer26 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                AppHelpers.queueView(provider22, modifier3, nodeQueue, nodeOptions, composer26, ComposeConstants2.updateChangedFlags(1));
                return UnitSingleton.INSTANCE;
            default:
                return UnitSingleton.INSTANCE;
        }
    }

    /**
     * Always tag 5. flags is not stored.
     */
    ContentLambda22(Provider2 provider2, Modifier modifier, NodeQueue nodeQueue, NodeOptions nodeOptions, int flags) {
        this.tag = 5;
        this.secondArg = provider2;
        this.fourthArg = modifier;
        this.firstArg = nodeQueue;
        this.thirdArg = nodeOptions;
    }
}
