/*
 * Callbacks for when a camera animation starts, finishes or is cancelled.
 */
package app.map

interface CameraAnimationCallback {
    fun onStart()

    fun onFinish()

    fun onCancel()
}
