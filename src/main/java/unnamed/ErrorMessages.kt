package unnamed

import android.content.Context

/** The text of a download error notification, from the message ErrorMapper picks. */
object ErrorMessages {
    /**
     * message is a string resource id, such as ErrorMapper.map returns.
     */
    fun get(message: Int, context: Context): String = context.getString(message)
}
