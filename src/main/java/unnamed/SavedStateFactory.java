package unnamed;

import android.app.Application;
import android.os.Bundle;

import java.lang.reflect.Constructor;

/**
 * An activity's default view model factory: a model is made through its constructor that takes the
 * Application, else through its constructor without arguments. The activity and its intent's
 * extras are kept for the models that ask for them.
 */
public final class SavedStateFactory implements ModelFactory {
    public final Application application;
    public final ComponentActivity owner;
    public final Bundle defaultArgs;

    public SavedStateFactory(Application application, ComponentActivity owner, Bundle defaultArgs) {
        this.application = application;
        this.owner = owner;
        this.defaultArgs = defaultArgs;
    }

    @Override
    public final ViewModel create(ClassReference modelClass, CopiedArgMap extras) {
        Class jClass = modelClass.jClass;
        try {
            for (Constructor constructor : jClass.getConstructors()) {
                Class[] types = constructor.getParameterTypes();
                if (types.length == 1 && types[0].isAssignableFrom(Application.class)) {
                    return (ViewModel) constructor.newInstance(application);
                }
            }
            return (ViewModel) jClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + jClass, e);
        }
    }
}
