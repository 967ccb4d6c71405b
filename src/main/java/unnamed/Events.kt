package unnamed

/**
 * Session events the view models post when the server answers 401 or 404.
 */
object Events {
    class Unauthorized

    /** A forced logout; screens listening for AppEvents.LogoutEvent receive it too. */
    class Logout : AppEvents.LogoutEvent()

    class NotFound
}
