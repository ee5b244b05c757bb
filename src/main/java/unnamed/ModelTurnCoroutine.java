package unnamed;

import android.content.res.Resources;

import kotlin.Triple;

/**
 * ScreenAction 0's switch of a session's model on the computer: MultiStepTask's model switch (the session screen's)
 * over the session's id, the model and its label, whose notices and failures go to onStatus. The effort is not sent:
 * no request of the computer's API names one. ProviderDeleteEffect 0 runs the chat's rewind through it, ComposeLambda2 0
 * a new session.
 */
public final class ModelTurnCoroutine implements ContentLambda9 {
    public final ContentLambda9 task;

    public ModelTurnCoroutine(ServiceRepository repository, Session session, String model, String effort, Mapper2 onStatus,
            Resources resources, String label, Object continuation) {
        this.task = new MultiStepTask(repository, new Triple(session.id, model, label), false, onStatus, resources, 3);
    }

    /** ProviderDeleteEffect 0's form: the chat's confirmed rewind ({@link RewindTask}). */
    public ModelTurnCoroutine(ServiceRepository repository, RewindInfo rewind, Keyed item, Provider2 dismiss, Mapper2 onRewound,
            Mapper2 onFailed, MutableState<Boolean> rewinding, Object continuation) {
        this.task = new RewindTask(repository, rewind, item, dismiss, onRewound, onFailed, rewinding);
    }

    /** ComposeLambda2 0's form: a session started on the computer ({@link NewSessionTask}), the view model told. */
    public ModelTurnCoroutine(ServiceRepository repository, String project, Integer value, CanvasNative started, String text,
            Painter2 viewModel, MutableValue busy, Object continuation) {
        this.task = new NewSessionTask(repository, project, text, value, started, (MainViewModel) viewModel, busy);
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        return task.invoke(receiver, continuation);
    }
}
