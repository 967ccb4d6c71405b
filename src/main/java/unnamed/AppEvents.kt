package unnamed

/**
 * App-wide events carried on the event bus.
 */
object AppEvents {
    open class LogoutEvent

    class HomeRefreshEvent
}
