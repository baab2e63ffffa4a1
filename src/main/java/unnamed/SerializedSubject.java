/*
 * Makes the signal calls into a wrapped Subject reach it one at a time, even when they come from
 * different threads. Whoever finds emitting false under the lock becomes the emitter and calls the
 * source directly. Others queue a NotificationLite entry and return, and the emitter later replays
 * those entries through test. Once done is set, later signals are dropped, and a late error goes
 * to RxPlugins.
 */
package unnamed;

import io.reactivex.internal.util.NotificationLite;

public final class SerializedSubject<T> extends Subject<T> implements AppendOnlyBuffer.BufferVisitor<Object> {
   public final Subject<T> source;
   public AppendOnlyBuffer<Object> queue;
   public boolean emitting;
   /**
    * Volatile so the unlocked fast-path checks can see termination; each check is repeated under
    * the lock.
    */
   public volatile boolean done;

   public SerializedSubject(Subject<T> source) {
      this.source = source;
   }

   /**
    * Clears emitting under the same lock that guards queuing. A concurrent caller therefore either
    * queues before this check or becomes the emitter itself.
    */
   public void drainQueue() {
      while(true) {
         AppendOnlyBuffer<Object> queue;
         synchronized(this) {
            queue = this.queue;
            if (queue == null) {
               this.emitting = false;
               return;
            }

            // The batch is taken and cleared under the lock but replayed outside it, so new
            // signals can queue meanwhile.
            this.queue = null;
         }

         queue.forEachWhile(this);
      }
   }

   @Override
   public void onComplete() {
      if (this.done) {
         return;
      }

      synchronized(this) {
         if (this.done) {
            return;
         }

         this.done = true;
         if (this.emitting) {
            AppendOnlyBuffer<Object> queue = this.queue;
            if (queue == null) {
               queue = new AppendOnlyBuffer<>(4);
               this.queue = queue;
            }

            queue.add(NotificationLite.complete());
            return;
         }

         this.emitting = true;
      }

      // No drain follows. emitting was false, so the queue was empty, and with done set no new
      // entry can arrive.
      this.source.onComplete();
   }

   @Override
   public void onError(Throwable error) {
      if (this.done) {
         RxPlugins.onError(error);
         return;
      }

      boolean alreadyDone;
      synchronized(this) {
         alreadyDone = this.done;
         if (!alreadyDone) {
            this.done = true;
            if (this.emitting) {
               AppendOnlyBuffer<Object> queue = this.queue;
               if (queue == null) {
                  queue = new AppendOnlyBuffer<>(4);
                  this.queue = queue;
               }

               // The error replaces whatever is queued
               queue.setFirst(NotificationLite.error(error));
               return;
            }

            this.emitting = true;
         }
      }

      // alreadyDone is true when another thread terminated between the unlocked check and the
      // lock.
      if (alreadyDone) {
         RxPlugins.onError(error);
      } else {
         this.source.onError(error);
      }
   }

   @Override
   public void onNext(T value) {
      if (this.done) {
         return;
      }

      synchronized(this) {
         if (this.done) {
            return;
         }

         if (this.emitting) {
            AppendOnlyBuffer<Object> queue = this.queue;
            if (queue == null) {
               queue = new AppendOnlyBuffer<>(4);
               this.queue = queue;
            }

            queue.add(NotificationLite.next(value));
            return;
         }

         this.emitting = true;
      }

      this.source.onNext(value);
      this.drainQueue();
   }

   @Override
   public void onSubscribe(Disposable disposable) {
      // A disposable that arrives after termination is disposed instead of being passed on.
      boolean cancel = true;
      if (!this.done) {
         synchronized(this) {
            if (!this.done) {
               if (this.emitting) {
                  AppendOnlyBuffer<Object> queue = this.queue;
                  if (queue == null) {
                     queue = new AppendOnlyBuffer<>(4);
                     this.queue = queue;
                  }

                  queue.add(NotificationLite.disposable(disposable));
                  return;
               }

               this.emitting = true;
               cancel = false;
            }
         }
      }

      if (cancel) {
         disposable.dispose();
      } else {
         this.source.onSubscribe(disposable);
         this.drainQueue();
      }
   }

   @Override
   public void subscribeActual(Observer<? super T> observer) {
      // Subscribers attach straight to the wrapped subject; only the incoming signals are
      // serialized.
      this.source.subscribe(observer);
   }

   @Override
   public boolean test(Object notification) {
      // drainQueue calls this for each queued entry to replay it into the source.
      return NotificationLite.acceptFull(notification, this.source);
   }
}
