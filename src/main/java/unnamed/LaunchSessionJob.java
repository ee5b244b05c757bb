/*
 * When invoked, starts work on one step of an AutomationRun. It clears a MutableState, reads the
 * id of the step at index, and launches a FlowUpdater for that run and step in the stored
 * CoroutineScope. The remaining fields are only passed on to FlowUpdater.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import java.time.ZoneId;

public final class LaunchSessionJob implements Provider2 {
   public final AutomationRun session;
   public final int index;
   public final MutableState state;
   public final CoroutineScope scope;
   public final ServiceRepository lifecycle;
   public final Mapper2 callback;
   public final LocalizedContext repository;
   public final ZoneId zone;

   public LaunchSessionJob(AutomationRun session, int index, MutableState state, CoroutineScope scope, ServiceRepository lifecycle, Mapper2 callback,
                           LocalizedContext repository, ZoneId zone) {
      this.session = session;
      this.index = index;
      this.state = state;
      this.scope = scope;
      this.lifecycle = lifecycle;
      this.callback = callback;
      this.repository = repository;
      this.zone = zone;
   }

   @Override
   public Object invoke() {
      // Cleared synchronously, before the step lookup and the launch.
      this.state.setValue(null);
      AutomationRun session = this.session;
      // index must be a valid position in session.steps, and the element there must be a RunStep
      // or the cast throws.
      final String id = ((RunStep) session.steps.get(this.index)).id;
      final FlowUpdater updater = new FlowUpdater(this.lifecycle, session, id, this.callback, this.repository, this.zone, null, 9);
      AudioDispatcher.launch$default(this.scope, null, updater, 3);
      return Knob.INSTANCE;
   }
}
