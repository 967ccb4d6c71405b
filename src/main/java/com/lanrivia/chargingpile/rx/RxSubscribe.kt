/*
 * Helpers that subscribe an Observable on a background scheduler, deliver its items on the Android
 * main thread and register the resulting Disposable with the given BaseViewModel. The BaseResBean
 * variants run upstream work on the io scheduler, the generic ones on computation. Only the
 * generic variant that takes an error consumer inspects response codes before its consumer sees
 * each item.
 */
package com.lanrivia.chargingpile.rx

import com.lanrivia.chargingpile.arch.BaseViewModel
import com.lanrivia.chargingpile.bean.modle.base.BaseResBean
import com.lanrivia.chargingpile.net.config.HttpCode
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

//==通用订阅器统一处理
fun <T : BaseResBean> rxHttpSubscribe(
    viewModel: BaseViewModel,
    observable: Observable<out T>,
    consumer: Consumer<in T>
) {
    // The empty error lambda gives RxJava an onError handler, so a failed request stops here
    // instead of going to RxJava's global error handling, and the consumer is not called.
    val disposable = observable.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread()).subscribe(consumer, { })//防止无错误处理导致Rxbinding崩溃
    // Adding it to the view model's disposable container lets the subscription be disposed
    // together with the view model's other work.
    disposable.let { viewModel.disposable.add(it) }

}


//==通用订阅器统一处理
fun <T : BaseResBean> rxHttpSubscribe(
    viewModel: BaseViewModel,
    observable: Observable<out T>,
    consumer: Consumer<in T>,
    tConsumer: Consumer<Throwable>
) {
    val disposable = observable.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())//主线程处理
        .subscribe(consumer, tConsumer)
    disposable.let { viewModel.disposable.add(it) }
}


//==通用订阅器统一处理
fun  <T> rxSubscribe(
    viewModel: BaseViewModel,
    observable: Observable<out T>,
    consumer: Consumer<in T>
) {
    // Same flow as the BaseResBean variant, but upstream work runs on the computation scheduler,
    // which suits CPU-bound work rather than blocking I/O.
    val disposable = observable.subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread()).subscribe(consumer, { })
    disposable.let { viewModel.disposable.add(it) }

}


//==通用订阅器统一处理
fun  <T> rxSubscribe(
    viewModel: BaseViewModel,
    observable: Observable<out T>,
    consumer: Consumer<in T>,
    tConsumer: Consumer<Throwable>
) {
    // doOnNext sits after observeOn, so the code check runs on the main thread just before the
    // consumer receives the same item.
    val disposable = observable.subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())//主线程处理
        .doOnNext { t: T ->
            if (t is BaseResBean) {
                // A success code passes straight through. A listed code such as 30000 posts
                // nothing. Any other non-success code posts GoHomeMessage with the item's msg, and
                // the consumer still receives the item afterwards.
                if (t.code != HttpCode.SUCCESS.code) {
                    //对所有错误做统一处理
                    when (t.code) {
                        HttpCode.USER_NOT_REGISTERED.code, HttpCode.SCAN_FAIL.code,
                        900013, 31008,
                        900033, 900030,
                        30000 -> {
                        }//这些错误码不跳转首页
                        else -> {
                            RxBus.post(RxEvents.GoHomeMessage(t.msg))
                        }
                    }
                }
            }
        }
        .subscribe(consumer, tConsumer)
    disposable.let { viewModel.disposable.add(it) }
}
