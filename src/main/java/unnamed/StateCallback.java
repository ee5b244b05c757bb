/*
 * Callback for a ki0 holder's load. A failure goes to the owner's f. A success stores the wa1,
 * builds an ApiClient filled with a set of code-point sequences, then sets the owner's state c to
 * 1 and posts the entries waiting in b to the owner's handler.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;

public final class StateCallback extends q91 {
    public final ki0 holder;

    public StateCallback(ki0 lazyHolder) {
        this.holder = lazyHolder;
    }

    @Override
    public final void K(Throwable th) {
        this.holder.a.f(th);
    }

    @Override
    public final void M(wa1 repo) {
        ki0 lazyHolder = this.holder;
        lazyHolder.c = repo;
        wa1 loadedRepo = lazyHolder.c;
        mi0 owner = lazyHolder.a;
        f store = owner.g;
        ha0 context = owner.i;
        Set emojiSequences;
        // From API 34 the sequences come from ri0.a(), before that from n2.p().
        if (Build.VERSION.SDK_INT >= 34) {
            emojiSequences = ri0.a();
        } else {
            emojiSequences = n2.p();
        }
        ApiClient apiClient = new ApiClient(null, null, null);
        apiClient.store = store;
        apiClient.prefs = loadedRepo;
        apiClient.context = context;
        if (!emojiSequences.isEmpty()) {
            for (int[] data : (Set<int[]>) emojiSequences) {
                // Each int[] holds code points made into a String and registered over its full
                // length, from 0 to str.length().
                String str = new String(data, 0, data.length);
                ui0 key = new ui0(0, str);
                apiClient.G(str, 0, str.length(), 1, true, key);
            }
        }
        lazyHolder.b = apiClient;
        mi0 owner2 = lazyHolder.a;
        ArrayList arrayList = new ArrayList();
        ((ReadWriteLock) owner2.a).writeLock().lock();
        try {
            owner2.c = 1;
            arrayList.addAll(owner2.b);
            owner2.b.clear();
        } finally {
            ((ReadWriteLock) owner2.a).writeLock().unlock();
        }
        Handler handler = owner2.d;
        int state = owner2.c;
        handler.post(new kw(arrayList, state, null));
    }
}
