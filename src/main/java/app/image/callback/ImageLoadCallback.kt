package app.image.callback

import android.graphics.drawable.Drawable

interface ImageLoadCallback {
    /**
     * Called when the request starts, with a placeholder.
     */
    fun onStart(placeholder: Drawable?) {}

    /**
     * Called if the request completes successfully.
     */
    fun onSuccess(result: Drawable?) {}

    /**
     * Called if an error occurs while executing the request.
     */
    fun onError(error: Drawable?){}

}
