/*
 * Composes content under a modifier built from a BreathingSampler, and starts a remembered
 * coroutine tied to the sampler, the motion preferences and the lifecycle. It computes change
 * bits, skips when allowed, and registers a RenderUpdate so the group can rerun.
 */
package unnamed;

public abstract class ContentRenderer3 {
  public static final NullableStateFactory modifierLocal = new NullableStateFactory(new DefaultValueProvider(6));

  public static final void renderContent(BreathingSampler sampler, ComposableBlock content,
      Composer composer, int flags) {
    composer.startRestartGroup(1224350722);
    // When the caller left the sampler bits (mask 6) unset, 4 marks the sampler changed and 2
    // unchanged.
    int dirty;
    if ((flags & 6) == 0) {
      dirty = (composer.changed(sampler) ? 4 : 2) | flags;
    } else {
      dirty = flags;
    }
    // Example: flags 16 with an unchanged sampler gives dirty 18, and 18 & 19 is 18, so the second
    // argument is false.
    if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
      MotionPrefs motionPrefs = (MotionPrefs) composer.consume(TextComposables.MOTION_PREFS);
      Lifecycle lifecycle = ((LifecycleOwner) composer.consume(SharedDispatcherHolder.DISPATCHER)).getLifecycle();
      // The coroutine is rebuilt when motion preferences or lifecycle change, or when the sampler
      // bits equal 4.
      boolean bl = composer.changed(motionPrefs) | composer.changedInstance(lifecycle) | ((dirty & 14) == 4);
      Object obj = composer.rememberedValue();
      if (bl || obj == EmptyMarker.EMPTY) {
        obj = new MultiStepCoroutine(motionPrefs, lifecycle, sampler, null, 2);
        composer.updateRememberedValue(obj);
      }
      UiEffects.rememberKeyedEffect(sampler, motionPrefs, (SuspendBlock) obj, composer);
      NodeApplier.apply(modifierLocal.create(sampler), content, composer, 56);
    } else {
      composer.skipToGroupEnd();
    }
    RecomposeScope nodeState = composer.endRestartGroup();
    if (nodeState != null)
      nodeState.block = new RenderUpdate(flags, 0, sampler, content);
  }
}
