package unnamed

import com.lanrivia.chargingpile.arch.BaseViewModel
import com.lanrivia.chargingpile.bean.modle.base.BaseResBean
import com.lanrivia.chargingpile.rx.rxHttpSubscribe
import io.reactivex.Observable
import io.reactivex.functions.Consumer

/**
 * Runs a server request for a view model: on the io thread, results and errors delivered on the
 * main thread, the subscription held by the view model (rxHttpSubscribe).
 */
object RequestHelper {
    @JvmStatic
    fun <T : BaseResBean> request(
        viewModel: BaseViewModel,
        observable: Observable<out T>,
        consumer: Consumer<in T>,
        error: Consumer<Throwable>
    ) = rxHttpSubscribe(viewModel, observable, consumer, error)

    @JvmStatic
    fun <T : BaseResBean> execute(
        viewModel: BaseViewModel,
        observable: Observable<out T>,
        consumer: Consumer<in T>,
        error: Consumer<Throwable>
    ) = rxHttpSubscribe(viewModel, observable, consumer, error)
}
