/*
 * Runs a callable that yields a LottieResult, either at once on the caller's thread or on a shared
 * thread pool, and stores that result exactly once. Setting the result posts a notification to the
 * main thread. That notification calls each registered success listener with the value, or each
 * failure listener with the exception. Listeners added after the result exists are called at once
 * instead of being stored.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import com.airbnb.lottie.utils.Logger;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieResult;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

/**
 * Runs a task that produces a result, with the ability to add success and failure listeners.
 */
public class LottieTask<T> {
  /**
   * Used by every task created without runNow; because it is public and non-final, whatever
   * executor is assigned here is used for later tasks.
   */
  public static Executor DEFAULT_EXECUTOR = Executors.newCachedThreadPool();

  /**
   * Insertion-ordered sets, so listeners run in the order they were added and adding the same
   * listener twice keeps a single entry.
   */
  private final Set<LottieListener<T>> successListeners = new LinkedHashSet<>(1);
  private final Set<LottieListener<Throwable>> failureListeners = new LinkedHashSet<>(1);
  private final Handler handler = new Handler(Looper.getMainLooper());

  /**
   * Written by setResult, which throws if a result is already present; volatile so that the
   * main-thread notification and listener registration see a value set on a worker thread.
   */
  @Nullable private volatile LottieResult<T> result = null;

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public LottieTask(Callable<LottieResult<T>> callable) {
    this(callable, false);
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public LottieTask(Callable<LottieResult<T>> callable, boolean runNow) {
    if (runNow) {
      try {
        // Any Throwable from the callable, errors included, becomes a failed result instead of
        // propagating out of the constructor.
        setResult(callable.call());
      } catch (Throwable e) {
        setResult(new LottieResult<T>(e));
      }
    } else {
      DEFAULT_EXECUTOR.execute(new ResultFutureTask(callable));
    }
  }

  public static void setResultOf(LottieTask task, LottieResult result) {
    task.setResult(result);
  }

  private void notifyListeners() {
    LottieResult<T> result = this.result;
    if (result == null) {
      return;
    }

    // A non-null value means success; otherwise the result counts as a failure and the failure
    // listeners get its exception.
    if (result.getValue() != null) {
      notifySuccessListeners(result.getValue());
    } else {
      notifyFailureListeners(result.getException());
    }
  }

  private synchronized void notifyFailureListeners(Throwable e) {
    List<LottieListener<Throwable>> listeners = new ArrayList<>(failureListeners);
    if (listeners.isEmpty()) {
      Logger.warning("Lottie encountered an error but no failure listener was added:", e);
      return;
    }

    for (LottieListener<Throwable> l : listeners) {
      l.onResult(e);
    }
  }

  private void notifyListenersAsync() {
    handler.post(() -> notifyListeners());
  }

  private synchronized void notifySuccessListeners(T value) {
    // Allows listeners to remove themselves on notify.
    List<LottieListener<T>> listeners = new ArrayList<>(successListeners);
    for (LottieListener<T> l : listeners) {
      l.onResult(value);
    }
  }

  /**
   * Even when runNow sets the result inside the constructor, listeners are notified later on the
   * main thread, after the caller has had the chance to add them.
   */
  private void setResult(@Nullable LottieResult<T> result) {
    if (this.result != null) {
      throw new IllegalStateException("A task may only be set once.");
    }
    this.result = result;

    notifyListenersAsync();
  }

  /**
   * Add a task-specific failure listener.
   */
  public synchronized LottieTask<T> addFailureListener(LottieListener<Throwable> listener) {
    // If the task has already failed, the listener is called at once on the caller's thread.
    LottieResult<T> result = this.result;
    if (result != null && result.getException() != null) {
      listener.onResult(result.getException());
      return this;
    }

    failureListeners.add(listener);
    return this;
  }

  public synchronized LottieTask<T> addSuccessListener(LottieListener<T> listener) {
    LottieResult<T> result = this.result;
    if (result != null && result.getValue() != null) {
      // The task has already completed with a value, dispatch now.
      listener.onResult(result.getValue());
      return this;
    }
    successListeners.add(listener);
    return this;
  }

  public synchronized LottieTask<T> removeFailureListener(LottieListener<Throwable> listener) {
    failureListeners.remove(listener);
    return this;
  }

  public synchronized LottieTask<T> removeSuccessListener(LottieListener<T> listener) {
    successListeners.remove(listener);
    return this;
  }

  public class ResultFutureTask extends FutureTask<LottieResult<T>> {

    public ResultFutureTask(Callable<LottieResult<T>> callable) {
      super(callable);
    }

    @Override
    public void done() {
      // A cancelled task never sets a result, so its listeners are never notified.
      if (isCancelled()) {
        // We don't need to use the result if it's cancelled.
        return;
      }

      try {
        setResultOf(LottieTask.this, get());
      } catch (InterruptedException | ExecutionException e) {
        // The callable's own exception arrives wrapped in an ExecutionException, so failure
        // listeners receive the wrapper and not the original cause.
        setResultOf(LottieTask.this, new LottieResult<T>(e));
      }
    }
  }
}
