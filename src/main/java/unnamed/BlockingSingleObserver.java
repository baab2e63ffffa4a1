/*
 * Blocks a caller until a single, maybe or completable source finishes, then returns the stored
 * value or rethrows the stored error. The latch starts at one, and each of onSuccess, onError and
 * onComplete counts it down. cancel and onSubscribe share the volatile flag, so an upstream that
 * arrives after cancellation is disposed at once.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class BlockingSingleObserver<T> extends CountDownLatch implements SingleObserver<T>, CompletableObserver, MaybeObserver<T> {
   public T value;
   public Throwable error;
   public Disposable upstream;
   public volatile boolean cancelled;

   public BlockingSingleObserver() {
      super(1);
   }

   public T blockingGet() {
      if (this.getCount() != 0L) {
         try {
            this.await();
         } catch (InterruptedException e) {
            // An interrupt disposes the upstream before the wrapped exception is thrown.
            this.cancel();
            throw ExceptionHelper.wrapOrThrow(e);
         }
      }

      Throwable error = this.error;
      if (error != null) {
         throw ExceptionHelper.wrapOrThrow(error);
      } else {
         // After onComplete no value was stored, so null is returned.
         return this.value;
      }
   }

   public void cancel() {
      this.cancelled = true;
      Disposable upstream = this.upstream;
      if (upstream != null) {
         upstream.dispose();
      }

   }

   @Override
   public void onComplete() {
      this.countDown();
   }

   @Override
   public void onError(Throwable error) {
      this.error = error;
      this.countDown();
   }

   @Override
   public void onSubscribe(Disposable upstream) {
      this.upstream = upstream;
      if (this.cancelled) {
         upstream.dispose();
      }

   }

   @Override
   public void onSuccess(T value) {
      this.value = value;
      this.countDown();
   }
}
