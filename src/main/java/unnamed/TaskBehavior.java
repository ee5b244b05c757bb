/*
 * Abstract contract of lifecycle and configuration hooks for subclasses to implement. onStart,
 * onEnter, onCompose and reset are no-ops unless overridden, and getState returns h40.a unless
 * overridden; every other member is abstract and must be supplied.
 */
package unnamed;

import java.util.Set;

public abstract class TaskBehavior {
   public abstract void start(l40 target, zs0 content);

   public abstract ou1 create(l40 target, vu2 scope, zs0 content);

   public void onStart() {
   }

   public abstract boolean isActive();

   public abstract boolean isCancelable();

   public abstract boolean isInline();

   public abstract long getDelay();

   public abstract f40 getDelegate();

   public t52 getState() {
      return h40.a;
   }

   public abstract a80 getContext();

   public abstract boolean isRepeatable();

   public abstract void cancel(l40 target);

   public abstract et1 wrap(ft1 value);

   public abstract ou1 update(l40 target, vu2 scope, ou1 current);

   public abstract void bind(Set values);

   public void onEnter(wt0 composer) {
   }

   public abstract void attachNode(cf2 node);

   public abstract void detach(l40 target);

   public abstract uw createHandle(r9 source);

   public void reset() {
   }

   public void onCompose(wt0 composer) {
   }

   public abstract void onExit(l40 target);
}
