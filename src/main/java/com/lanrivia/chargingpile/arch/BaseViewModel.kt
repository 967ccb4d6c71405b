/*
 * Base view model that owns a CompositeDisposable for subclass subscriptions, disposed in
 * onCleared, and turns request failures into response beans of a type the caller chooses. For HTTP
 * errors, getErrorBean posts events on 401 and 404, parses 4xx and 5xx error bodies with Gson and
 * stamps the HTTP status onto the bean. Any other throwable is logged and yields a bean carrying a
 * generic error message and code.
 */
package com.lanrivia.chargingpile.arch

import androidx.lifecycle.ViewModel
import com.lanrivia.chargingpile.bean.modle.base.BaseResBean
import com.lanrivia.chargingpile.net.config.HttpError
import com.google.gson.Gson
import io.reactivex.disposables.CompositeDisposable
import retrofit2.HttpException
import unnamed.AppLogger
import unnamed.ErrorMessages
import unnamed.EventBus
import unnamed.Events
import unnamed.ResultCode
import unnamed.UserSession

@Suppress("UNCHECKED_CAST")
abstract class BaseViewModel : ViewModel() {

    val disposable = CompositeDisposable()

    private fun handleHttpException(resBean: BaseResBean) {
        // Only the unauthorized result code triggers an action; other codes pass through
        // untouched.
        when (resBean.code) {
            ResultCode.UNAUTHORIZED.code() -> {
                EventBus.post(Events.Unauthorized())
            }
        }
    }

    fun <B : BaseResBean> getErrorBean(throwable: Throwable, beanClass: Class<B>): B {
        if (throwable is HttpException) {
            // The error body can be read only once; body.string() below consumes it.
            val body = throwable.response()?.errorBody()!!
            try {
                when (throwable.code()) {
                    // 未授权
                    401 -> {
                        // After logging out, falls through to the second when, which parses the
                        // error body.
                        UserSession.instance().logout()
                        EventBus.post(Events.Unauthorized())
                        EventBus.post(Events.Logout())
                    }
                    404 -> {
                        EventBus.post(Events.NotFound())
                        // A 404 skips body parsing, so the bean keeps its default fields apart
                        // from code 404 and the HTTP status message.
                        return beanClass.newInstance().also {
                            it.code = throwable.code()
                            it.msg = throwable.message()
                        }
                    }
                }

                // 4xx and 5xx codes, including 401, parse the error body; other codes get a bare bean.
                return when (throwable.code()) {
                    in 400..599 -> {
                        // Example: a 500 with body {"msg":"busy"} gives a bean with msg "busy" and
                        // code 500, because the status code overwrites any code parsed from the
                        // JSON.
                        Gson().fromJson(body.string(), beanClass).also {
                            it.code = throwable.code()
                            handleHttpException(it)
                        }
                    }
                    else -> beanClass.newInstance()
                }

            } catch (exception: Exception) {
                // An error body that is empty or not JSON gives a bean with the HTTP code.
                return beanClass.newInstance().also {
                    it.code = throwable.code()
                    it.msg = throwable.message()
                }
            }
        } else {
            throwable.localizedMessage?.let {
                AppLogger.log(it)
            }
            // Both branches create beans by reflection, so every bean class needs an accessible
            // no-argument constructor.
            return Class.forName(beanClass.name).newInstance().also {
                it as B
                it.msg = ErrorMessages.unknownError()
                it.code = HttpError.errorCode
            } as B
        }
    }

    override fun onCleared() {
        disposable.dispose()
        super.onCleared()
    }
}
