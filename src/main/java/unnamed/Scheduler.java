/*
 * Turns a Worker factory into a scheduler. scheduleDirect and schedulePeriodicallyDirect each
 * create a fresh Worker through createWorker, decorate the runnable, wrap it in a task whose
 * disposal is tied to that worker, and return the task. Worker.schedulePeriodically builds
 * repetition out of one-shot schedule calls: a PeriodicTask runs, computes its next tick, and
 * schedules itself again. All times come from System.currentTimeMillis, so only millisecond
 * precision is real.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class Scheduler {

    public static long getDriftToleranceNanos() {
        return DRIFT_TOLERANCE_NANOS;
    }

    /**
     * Read once when the class loads, in minutes, from the rx2.scheduler.drift-tolerance system
     * property; Long.getLong gives 15 when the property is absent or not a number, which is
     * 900,000,000,000 ns.
     */
    public static final long DRIFT_TOLERANCE_NANOS = TimeUnit.MINUTES.toNanos(
            Long.getLong("rx2.scheduler.drift-tolerance", 15));

    /**
     * Converts wall-clock milliseconds with TimeUnit.convert, so asking for NANOSECONDS yields a
     * multiple of 1,000,000 and coarser units truncate.
     */
    public long now(@SchedulerSupport TimeUnit unit) {
        return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    @SchedulerSupport
    public Disposable scheduleDirect(@SchedulerSupport Runnable run) {
        return scheduleDirect(run, 0L, TimeUnit.NANOSECONDS);
    }

    @SchedulerSupport
    public Disposable scheduleDirect(@SchedulerSupport Runnable run, long delay, @SchedulerSupport TimeUnit unit) {
        // One worker per call, so disposing the returned task stops only this work and not other
        // direct tasks.
        final Worker w = createWorker();

        run = RxJavaPlugins.decorate(run);

        // The task disposes its worker once the runnable finishes, so the worker serves a single
        // run.
        ScheduledRunnable task = new ScheduledRunnable(run, w);

        w.schedule(task, delay, unit);

        return task;
    }

    @SchedulerSupport
    public Disposable schedulePeriodicallyDirect(
            @SchedulerSupport Runnable run, long initialDelay, long period, @SchedulerSupport TimeUnit unit) {
        final Worker w = createWorker();

        run = RxJavaPlugins.decorate(run);

        DisposableTask task = new DisposableTask(run, w);

        Disposable d = w.schedulePeriodically(task, initialDelay, period, unit);
        // A worker that rejects the work returns EmptyDisposable.INSTANCE; that sentinel is passed
        // back instead of the task, so callers can detect the rejection.
        if (d == EmptyDisposable.INSTANCE) {
            return d;
        }

        return task;
    }

    @SchedulerSupport
    public abstract Worker createWorker();

    public void start() {

    }

    public void shutdown() {

    }

    @SchedulerSupport
    public <S extends Scheduler & Disposable> S when(@SchedulerSupport Function<Flowable<Flowable<Completable>>, Completable> combine) {
        return (S) new SchedulerWhen(combine, this);
    }

    /**
     * Wraps a periodic runnable. Disposing it sets the flag first and then disposes the worker, so
     * a run that is already queued sees disposed and returns without calling the runnable.
     */
    public static final class DisposableTask implements Disposable, Runnable, WrappedRunnable {
        @SchedulerSupport
        public final Runnable runnable;
        @SchedulerSupport
        public final Worker worker;

        public volatile boolean disposed;

        public DisposableTask(@SchedulerSupport Runnable runnable, @SchedulerSupport Worker worker) {
            this.runnable = runnable;
            this.worker = worker;
        }

        @Override
        public void dispose() {
            disposed = true;
            worker.dispose();
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        @Override
        public void run() {
            if (disposed) {
                return;
            }

            try {
                runnable.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                worker.dispose();
                throw ExceptionHelper.wrapOrThrow(e);
            }
        }

        @Override
        public Runnable getWrappedRunnable() {
            return runnable;
        }
    }

    /**
     * One-shot task: runner records the executing thread so that dispose can tell whether it was
     * called from inside run.
     */
    public static final class ScheduledRunnable implements Disposable, Runnable, WrappedRunnable {
        @SchedulerSupport
        public final Runnable runnable;
        @SchedulerSupport
        public final Worker worker;

        @Nullable
        public Thread runner;

        public ScheduledRunnable(@SchedulerSupport Runnable runnable, @SchedulerSupport Worker worker) {
            this.runnable = runnable;
            this.worker = worker;
        }

        @Override
        public void dispose() {
            // When called from inside run on a NewThreadWorker, shutdown() is used instead of
            // dispose(); every other case disposes the worker.
            if (runner == Thread.currentThread() && worker instanceof NewThreadWorker) {
                ((NewThreadWorker)worker).shutdown();
            } else {
                worker.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return worker.isDisposed();
        }

        @Override
        public void run() {
            runner = Thread.currentThread();
            try {
                runnable.run();
            } finally {
                dispose();
                runner = null;
            }
        }

        @Override
        public Runnable getWrappedRunnable() {
            return runnable;
        }
    }

    public abstract static class Worker implements Disposable {

        public long now(@SchedulerSupport TimeUnit unit) {
            return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        }

        @SchedulerSupport
        public Disposable schedule(@SchedulerSupport Runnable run) {
            return schedule(run, 0L, TimeUnit.NANOSECONDS);
        }

        @SchedulerSupport
        public abstract Disposable schedule(@SchedulerSupport Runnable run, long delay, @SchedulerSupport TimeUnit unit);

        @SchedulerSupport
        public Disposable schedulePeriodically(
                @SchedulerSupport Runnable run, final long initialDelay, final long period, @SchedulerSupport final TimeUnit unit) {

            // first will hold the disposable of the initial schedule call. sd starts out wrapping
            // first and is later replaced by each rescheduled tick, so disposing sd cancels
            // whichever tick is pending.
            final SequentialDisposable first = new SequentialDisposable();

            final SequentialDisposable sd = new SequentialDisposable(first);

            Runnable decoratedRun = RxJavaPlugins.decorate(run);

            final long periodInNanoseconds = unit.toNanos(period);
            final long firstNowNanoseconds = now(TimeUnit.NANOSECONDS);
            final long firstStartInNanoseconds = firstNowNanoseconds + unit.toNanos(initialDelay);

            PeriodicTask periodicTask = new PeriodicTask(firstStartInNanoseconds, decoratedRun, firstNowNanoseconds,
                sd, periodInNanoseconds);

            Disposable d = schedule(periodicTask, initialDelay, unit);
            if (d == EmptyDisposable.INSTANCE) {
                return d;
            }
            first.replace(d);

            return sd;
        }

        public final class PeriodicTask implements Runnable, WrappedRunnable {

            @SchedulerSupport
            public final Runnable runnable;
            @SchedulerSupport
            public final SequentialDisposable sd;

            public final long periodInNanoseconds;

            public long nowNanoseconds;
            public long startInNanoseconds;

            public long count;


            public PeriodicTask(long firstStartInNanoseconds, @SchedulerSupport Runnable runnable, long firstNowNanoseconds,
                    @SchedulerSupport SequentialDisposable sd, long periodInNanoseconds) {
                this.runnable = runnable;
                this.sd = sd;
                this.periodInNanoseconds = periodInNanoseconds;
                this.nowNanoseconds = firstNowNanoseconds;
                this.startInNanoseconds = firstStartInNanoseconds;
            }

            @Override
            public void run() {
                runnable.run();

                if (sd.isDisposed()) {
                    return;
                }

                long nextTick;

                long nowNanoseconds = now(TimeUnit.NANOSECONDS);
                // If the clock moved in a direction quite a bit, rebase the repetition period
                if (DRIFT_TOLERANCE_NANOS + nowNanoseconds < this.nowNanoseconds
                        || nowNanoseconds >= this.nowNanoseconds + periodInNanoseconds + DRIFT_TOLERANCE_NANOS) {
                    // The clock jumped, either backward by more than the tolerance or forward past
                    // the expected next run plus the tolerance. Example with a 1 s period and the
                    // default tolerance: last now 0 and now 20 min give nextTick 20 min + 1 s, and
                    // if count becomes 3, the start moves to nextTick minus 3 s.
                    nextTick = nowNanoseconds + periodInNanoseconds;
                    /*
                     * Shift the start point back by the drift as if the whole thing
                     * started count periods ago.
                     */
                    startInNanoseconds = nextTick - (periodInNanoseconds * (++count));
                } else {
                    // The normal case keeps runs on a fixed grid regardless of lateness: with
                    // start 0 and period 1 s, a run at 1.2 s with count becoming 2 gives nextTick
                    // 2 s and a delay of 0.8 s.
                    nextTick = startInNanoseconds + (++count * periodInNanoseconds);
                }
                this.nowNanoseconds = nowNanoseconds;

                // Stores the next tick's disposable in sd, so disposing the handle returned by
                // schedulePeriodically cancels it.
                sd.replace(schedule(this, nextTick - nowNanoseconds, TimeUnit.NANOSECONDS));
            }

            @Override
            public Runnable getWrappedRunnable() {
                return runnable;
            }
        }
    }
}
