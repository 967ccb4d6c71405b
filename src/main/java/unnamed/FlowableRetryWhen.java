/*
 * Resubscribes to a source as directed by a Publisher that the handler builds from a stream of the
 * source's errors. Each error that reaches RetryWhenSubscriber goes to again, while completion
 * cancels the receiver and completes downstream. subscribeActual must wire things in order. The
 * receiver gets its subscriber before the handler's Publisher is subscribed to it, and only then
 * is the receiver sent its first onNext.
 */
package unnamed;

import java.util.Objects;

public final class FlowableRetryWhen<T> extends AbstractFlowableOperator<T, T> {

    public final Function<? super Flowable<Throwable>, ? extends Publisher<?>> handler;

    public FlowableRetryWhen(
            Flowable<T> source, Function<? super Flowable<Throwable>, ? extends Publisher<?>> handler) {
        super(source);
        this.handler = handler;
    }

    @Override
    public void subscribeActual(Observer3<? super T> s) {

        SerializedSubscriber serial = new SerializedSubscriber<T>(s);

        FlowableProcessor<Throwable> processor = UnicastProcessor.<Throwable>create(8).toSerialized();

        Publisher<?> when;

        try {
            // If the handler throws or returns null, the error goes to s with an empty
            // subscription and the source is never subscribed.
            when = Objects.requireNonNull(handler.apply(processor), "handler returned a null Publisher");
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            EmptySubscription.error(e, s);
            return;
        }

        FlowableRepeatWhen.WhenReceiver receiver = new FlowableRepeatWhen.WhenReceiver<>(source);

        s.onSubscribe(receiver.subscriber = new RetryWhenSubscriber<>(serial, processor, receiver));

        when.subscribe(receiver);

        receiver.onNext(0);
    }

    public static final class RetryWhenSubscriber<T> extends FlowableRepeatWhen.WhenSourceSubscriber<T, Throwable> {

        private static final long serialVersionUID = -2680129890138081029L;

        public RetryWhenSubscriber(Observer3<? super T> actual, FlowableProcessor<Throwable> processor, Subscription receiver) {
            super(actual, processor, receiver);
        }

        @Override
        public void onError(Throwable e) {
            again(e);
        }

        @Override
        public void onComplete() {
            receiver.cancel();
            downstream.onComplete();
        }
    }
}
