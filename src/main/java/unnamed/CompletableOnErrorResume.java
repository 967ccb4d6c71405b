/*
 * Wraps a Completable source so that errors the predicate accepts reach the subscriber as
 * completion. Each subscription wraps the subscriber in a ResumeObserver, which passes
 * subscription and completion through unchanged.
 */
package unnamed;

public final class CompletableOnErrorResume extends Completable {
    public final CompletableSource source;
    public final Predicate<? super Throwable> predicate;

    public CompletableOnErrorResume(CompletableSource source, Predicate<? super Throwable> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(CompletableObserver s) {
        ResumeObserver parent = new ResumeObserver(s);
        this.source.subscribe(parent);
    }

    public final class ResumeObserver implements CompletableObserver {
        private final CompletableObserver downstream;

        public ResumeObserver(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Disposal goes straight to the source, since the upstream Disposable is handed down
            // unchanged.
            this.downstream.onSubscribe(d);
        }

        // Errors accepted by the predicate are turned into completion.
        @Override
        public void onError(Throwable e) {
            boolean b;
            try {
                // If the predicate itself throws, the subscriber receives both the original error
                // and the predicate's failure in a CompositeException instead of either alone.
                b = CompletableOnErrorResume.this.predicate.test(e);
            } catch (Throwable ex) {
                uv5.b(ex);
                this.downstream.onError(new CompositeException(e, ex));
                return;
            }
            if (b) {
                this.downstream.onComplete();
            } else {
                this.downstream.onError(e);
            }
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }
    }
}
