package unnamed;

import android.content.res.Resources;

import kotlin.Triple;

/**
 * ScreenAction 0's switch of a session's model on the computer: MultiStepTask's model switch (the session screen's)
 * over the session's id, the model and its label, whose notices and failures go to onStatus. The effort is not sent:
 * no request of the computer's API names one.
 */
public final class ModelTurnCoroutine implements ContentLambda9 {
    public final MultiStepTask task;

    public ModelTurnCoroutine(ServiceRepository repository, Session session, String model, String effort, Mapper2 onStatus,
            Resources resources, String label, Object continuation) {
        this.task = new MultiStepTask(repository, new Triple(session.id, model, label), false, onStatus, resources, 3);
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        return task.invoke(receiver, continuation);
    }
}
