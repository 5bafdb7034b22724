package app.sessions

import com.example.scrapping.util.CallErrors
import com.example.scrapping.util.NetworkResult

/** The request is under way: the screen shows its progress and blocks a second download. */
object UnitValue : NetworkResult<Nothing>(null)

/** The back-end answered with a body. */
class SuccessResult<T>(@JvmField val value: T) : NetworkResult<T>(null)

/** The request failed; [error] tells a server message from a local exception. */
class ErrorResult(@JvmField val error: CallErrors<*>) : NetworkResult<Nothing>(null)

/** The server's error body text. */
class ErrorMessage(@JvmField val message: String) : CallErrors<Nothing>(null)

/** A local failure's message. */
class ErrorException(@JvmField val message: String) : CallErrors<Nothing>(null)
