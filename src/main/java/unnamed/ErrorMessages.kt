package unnamed

import com.lanrivia.chargingpile.net.config.HttpError

/**
 * The message shown for a failed request that carries no server message.
 */
object ErrorMessages {
    fun unknownError(): String = HttpError.errorMessage
}
