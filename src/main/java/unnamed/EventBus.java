package unnamed;

import com.lanrivia.chargingpile.rx.RxBus;

import io.reactivex.Observable;

/**
 * The app's event bus under the names its callers use (INSTANCE, Companion, bus, instance; post,
 * observe, toObservable, receive, on). Every name leads to the one RxBus, so an event posted here
 * reaches RxBus subscribers and the other way round.
 */
public final class EventBus {
    public static final EventBus INSTANCE = new EventBus();
    public static final EventBus Companion = INSTANCE;
    public static final EventBus bus = INSTANCE;
    public static final EventBus instance = INSTANCE;

    private EventBus() {
    }

    public static void post(Object event) {
        RxBus.INSTANCE.post(event);
    }

    public static <T> Observable<T> toObservable(Class<T> eventType) {
        return RxBus.INSTANCE.toObservable(eventType);
    }

    public static <T> Observable<T> observe(Class<T> eventType) {
        return toObservable(eventType);
    }

    public static <T> Observable<T> receive(Class<T> eventType) {
        return toObservable(eventType);
    }

    public static <T> Observable<T> on(Class<T> eventType) {
        return toObservable(eventType);
    }
}
