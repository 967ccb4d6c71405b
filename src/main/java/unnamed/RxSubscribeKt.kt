package unnamed

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * http请求中的RxJava2
 * 订阅：统一线程处理
 * @param viewModel BaseViewModel                ViewModel
 * @param observable Observable                  网络请求
 * @param consumer Consumer<in T>                网络请求回调方法
 */
fun <T : BaseResBean> rxHttpSubscribe(
    viewModel: BaseViewModel,
    observable: Observable<out T>,
    consumer: Consumer<in T>
) {
    val subscribe = observable.subscribeOn(Schedulers.io())
        .observeOn(SchedulerProvider.ui())
        .subscribe(consumer, ::ignoreError)
    // Added to the ViewModel's disposable container so it is disposed along with the ViewModel's
    // other subscriptions.
    viewModel.getDisposable().add(subscribe)
}

/**
 * http请求中的RxJava2
 * 订阅：统一线程处理
 * @param viewModel BaseViewModel                ViewModel
 * @param observable Observable                  网络请求
 * @param consumer Consumer<in T>                网络请求回调方法
 * @param tConsumer Consumer<Throwable>          网络请求错误处理
 */
fun <T : BaseResBean> rxHttpSubscribe(
    viewModel: BaseViewModel,
    observable: Observable<out T>,
    consumer: Consumer<in T>,
    tConsumer: Consumer<Throwable>
) {
    val subscribe = observable.subscribeOn(Schedulers.io())
        .observeOn(SchedulerProvider.ui())
        .subscribe(consumer, tConsumer)
    viewModel.getDisposable().add(subscribe)
}

/**
 * 普通的RxJava2
 * 订阅：统一线程处理
 * @param viewModel BaseViewModel                ViewModel
 * @param observable Observable                  网络请求
 * @param consumer Consumer<in T>                网络请求回调方法
 */
fun <T> rxSubscribe(
    viewModel: BaseViewModel,
    observable: Observable<out T>,
    consumer: Consumer<in T>
) {
    // Uses the computation scheduler, while the http variants use io.
    val subscribe = observable.subscribeOn(Schedulers.computation())
        .observeOn(SchedulerProvider.ui())
        .subscribe(consumer, ::ignoreError)
    viewModel.getDisposable().add(subscribe)
}

/**
 * 普通的RxJava2
 * 订阅：统一线程处理
 * @param viewModel BaseViewModel                ViewModel
 * @param observable Observable                  网络请求
 * @param consumer Consumer<in T>                网络请求回调方法
 * @param tConsumer Consumer<Throwable>          网络请求错误处理
 */
fun <T> rxSubscribe(
    viewModel: BaseViewModel,
    observable: Observable<out T>,
    consumer: Consumer<in T>,
    tConsumer: Consumer<Throwable>
) {
    val subscribe = observable.subscribeOn(Schedulers.computation())
        .observeOn(SchedulerProvider.ui())
        .doOnNext {
            checkResponse(it)
        }
        .subscribe(consumer, tConsumer)
    viewModel.getDisposable().add(subscribe)
}

/**
 * 检查对请求响应
 * @param response Any?
 */
private fun checkResponse(response: Any?) {
    if (response != null) {
        if (response is BaseResBean) {
            // 以下业务码不弹出提示
            if (response.code != ResultCode.SUCCESS.code
                && response.code != ResultCode.USER_NOT_REGISTERED.code
                && response.code != ResultCode.SCAN_FAIL.code
                && response.code != 900013
                && response.code != 31008
                && response.code != 900033
                && response.code != 900030
                && response.code != 30000
            ) {
                EventBus.post(BleMessages.Message(response.msg))
            }
        }
    }
}

/**
 * 忽略网络错误
 * @param ignore Throwable 异常
 */
private fun ignoreError(@Suppress("UNUSED_PARAMETER")ignore: Throwable){

}
