package com.lanrivia.chargingpile.rx

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * App-wide event bus: an event posted here reaches every current subscriber of its class
 * (RxEvents holds the event types).
 */
object RxBus {
    private val bus: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    fun post(event: Any) {
        bus.onNext(event)
    }

    fun send(event: Any) = post(event)

    fun <T> toObservable(eventType: Class<T>): Observable<T> = bus.ofType(eventType)

    fun <T> receive(eventType: Class<T>): Observable<T> = toObservable(eventType)
}
