package unnamed

import android.os.Message
import com.hikvision.hikconnect.playui.common.ComponentKey

/** A part added to a player under a key; it gets the messages the player does not handle itself. */
interface PlayComponent {

    val info: Info?

    /** True when the message is taken, so no older component sees it. */
    fun handleMessage(what: Int, msg: Message): Boolean

    /** Called with the component of the same key that this one follows. */
    fun bindTo(other: PlayComponent)

    class Info(val key: ComponentKey)
}
