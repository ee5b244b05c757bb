package unnamed;

import com.pelritra.hypernova.MainActivity;

/** MainActivity's askNotifications as the callback that its content lambda (NotificationPermissionContent) hands the root. */
public final class BoundMethodRef extends CallableRef implements Provider2 {
    public BoundMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        ((MainActivity) getBoundReceiver()).askNotifications();
        return UnitSingleton.INSTANCE;
    }
}
