package unnamed;

/**
 * DispatchAction2's kinds that nothing builds, moved out of DispatchAction2.invoke unchanged (the lead's rule for kinded
 * lambdas, Dec 15): 2 (a chat's notifier: AgentChatUi, Notifier, SharedNotifier exist nowhere) and 3 (a transition's
 * state: TransitionHolder2 exists nowhere). The only DispatchAction2 a file builds is ProviderUiKt's kind 4, the provider
 * editor's base URL. In DispatchAction2 their numbers fall to the switch's default. They wait here.
 */
final class DispatchAction2Part2 {
   public final boolean flag;
   public final Object payload;
   public final int kind;

   public final Object invoke() {
      switch (this.kind) {
         case 2: {
            final AgentChatUi composeChatServiceManager = (AgentChatUi) this.payload;
            if (this.flag) {
               Notifier sharedFlow = composeChatServiceManager.getNotifier();
               if (sharedFlow != null) {
                  ((SharedNotifier) sharedFlow).publish(UnitSingleton.INSTANCE);
               }
            }
            return UnitSingleton.INSTANCE;

         }
         case 3: {
            final TransitionHolder2 mutableState = (TransitionHolder2) this.payload;
            mutableState.state.setValue(this.flag);
            return UnitSingleton.INSTANCE;

         }
         default: {
            return UnitSingleton.INSTANCE;
         }
      }
   }
}
