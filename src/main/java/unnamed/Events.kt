package unnamed

import com.lanrivia.chargingpile.rx.RxEvents

/**
 * Session events the view models post when the server answers 401 or 404.
 */
object Events {
    /** Screens open LoginActivity on it (AbstractActivity listens for RxEvents.Login). */
    class Unauthorized : RxEvents.Login()

    /** A forced logout; screens listening for AppEvents.LogoutEvent receive it too. */
    class Logout : AppEvents.LogoutEvent()

    /** Screens show NotFoundPopup on it (AbstractActivity listens for RxEvents.OnNetWorkNotFoundCallBack). */
    class NotFound : RxEvents.OnNetWorkNotFoundCallBack()
}
