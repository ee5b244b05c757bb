package unnamed;

import java.util.ArrayList;

/** The handle of an apply observer registered in bx2.h: b() takes it out again. */
public class y2 {
    private final Object observer;

    public y2(Object observer) {
        this.observer = observer;
    }

    public void b() {
        synchronized (bx2.c) {
            ArrayList<Object> observers = new ArrayList<Object>(bx2.h);
            observers.remove(observer);
            bx2.h = observers;
        }
    }
}
