/*
 * Callbacks that a player sends to observers as playback loads, progresses, succeeds, stops, fails
 * or needs decryption.
 */
package unnamed

interface PlayListener {

    fun onPlayReset()

    fun onEncryptChanged(encryptPlay: Boolean)

    fun onProgress(progress: Int)

    fun onError(errorCode: Int)

    fun onEvent(event: Int)

    fun onResume()

    fun onLoading()

    fun onStop()

    fun onPlaySuccessNotify()

}
