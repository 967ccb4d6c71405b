/*
 * A base for view models that owns a CompositeDisposable released in onCleared and turns a failed
 * request's Throwable into an error bean of the caller's class. For HTTP errors, a 401 clears the
 * session and posts Unauthorized and Logout events, a 404 posts NotFound, a 400 or 500 parses the
 * error body with Gson, and any other status gets an empty bean. Non-HTTP errors are logged and
 * get a fixed code and a generic message.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.lanrivia.chargingpile.bean.modle.base.BaseResBean
import com.google.gson.Gson
import io.reactivex.disposables.CompositeDisposable
import okhttp3.ResponseBody
import com.lanrivia.chargingpile.rx.RxBus as AppEventBus
import retrofit2.HttpException

abstract class BaseViewModel : ViewModel() {
    /**
     * Subclasses add their subscriptions through getDisposable; all of them are disposed together
     * in onCleared, so pending requests stop when the view model is cleared.
     */
    private val disposable = CompositeDisposable()

    /**
     * Called only for a parsed 400 or 500 body, after its code has been overwritten with the HTTP
     * status, so the compare is against that status.
     */
    private fun handleHttpException(resBean: BaseResBean) {
        if (resBean.code == ResultCode.UNAUTHORIZED.code) {
            AppEventBus.post(Events.Unauthorized())
        }
    }

    override fun onCleared() {
        disposable.dispose()
        super.onCleared()
    }

    fun getDisposable(): CompositeDisposable {
        return disposable
    }

    protected fun <B : BaseResBean> getErrorBean(
        throwable: Throwable,
        beanClass: Class<B>
    ): B {
        if (throwable is HttpException) {
            val errorBody = throwable.response()?.errorBody() as ResponseBody
            try {
                // These events fire before the when, and a 401 then falls into the else branch,
                // returning a bare bean.
                if (throwable.code() == 401) {
                    UserSession.getInstance().clear()
                    AppEventBus.post(
                        Events.Unauthorized()
                    )
                    AppEventBus.post(
                        Events.Logout()
                    )
                }
                when (throwable.code()) {
                    404 -> {
                        AppEventBus.post(
                            Events.NotFound()
                        )
                        // newInstance needs the bean class to have a public no-argument
                        // constructor.
                        return beanClass.newInstance().apply {
                            this.code = throwable.code()
                            this.msg = throwable.message()
                        }
                    }
                    // Only a 400 or 500 goes on to parse the error body; the parsed bean's code is then
                    // set to the HTTP status.
                    400, 500 -> {}
                    else -> {
                        return beanClass.newInstance()
                    }
                }

                val jsonString = errorBody.string()
                val error = Gson().fromJson(jsonString, beanClass)
                error.code = throwable.code()
                handleHttpException(error)
                return error
            } catch (exception: Exception) {
                return beanClass.newInstance().apply {
                    this.code = throwable.code()
                    this.msg = throwable.message()
                }
            }
        } else {
            throwable.localizedMessage?.let { AppLog.logE(it) }
            // The bean is built reflectively, so it again needs a no-argument constructor.
            return (Class.forName(beanClass.name).newInstance() as B).apply {
                this.msg = ErrorText.message()
                this.code = 2333333
            }
        }
    }
}
