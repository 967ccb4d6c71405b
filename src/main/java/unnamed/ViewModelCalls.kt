package unnamed

import androidx.lifecycle.MutableLiveData
import com.lanrivia.chargingpile.arch.BaseViewModel
import com.lanrivia.chargingpile.bean.modle.base.BaseResBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Runs a server call on the io scheduler and posts, on the main thread, its answer or the error
 * bean built from its failure into data. The subscription ends with the view model.
 */
fun <T : BaseResBean> BaseViewModel.fetchInto(call: Observable<out T>, data: MutableLiveData<T>, beanClass: Class<T>) {
    rxSubscribe(this, call, { data.value = it }, { data.value = getErrorBean(it, beanClass) })
}

/** Runs a server call on the io scheduler and hands its answer or failure to next / error on the main thread. */
fun <T> rxSubscribe(view: BaseViewModel, observable: Observable<out T>, next: (T) -> Unit, error: (Throwable) -> Unit) {
    view.disposable.add(
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ next(it) }, { error(it) })
    )
}

/** The server interface the view models call. */
val api get() = RetrofitClient.getRetrofit()

/**
 * The older server interface, for the few calls (invoice headers, insurance invoices) that only it
 * declares; built like RetrofitClient's.
 */
val legacyApi: ServerApi
    get() = retrofit2.Retrofit.Builder().baseUrl(ServerConfig.baseUrl)
        .client(HttpClientProvider.okHttpClient)
        .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
        .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
        .build()
        .create(ServerApi::class.java)
