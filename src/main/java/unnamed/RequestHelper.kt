package unnamed

import com.lanrivia.chargingpile.arch.BaseViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * Runs a server call of a view model on the io scheduler and hands its answer or failure to the
 * callbacks on the main thread; the subscription ends with the view model.
 */
object RequestHelper {

    @JvmStatic
    fun <T : Any> execute(viewModel: BaseViewModel, call: Observable<T>, next: Consumer<in T>, error: Consumer<in Throwable>) {
        viewModel.disposable.add(
            call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(next, error)
        )
    }

    @JvmStatic
    fun <T : Any> request(viewModel: BaseViewModel, call: Observable<T>, next: Consumer<in T>, error: Consumer<in Throwable>) =
        execute(viewModel, call, next, error)
}
