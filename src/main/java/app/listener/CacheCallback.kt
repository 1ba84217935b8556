/*
 * Bitmap cache contract: look up results by request key, store bitmaps, and trim by level.
 */
package app.listener

import android.graphics.Bitmap

interface CacheCallback {

    fun lookup(key: BitmapRequest.RequestKey): BitmapRequest.RequestResult?

    fun trim(level: Int)

    fun store(key: BitmapRequest.RequestKey, bitmap: Bitmap, extras: Map<String,Any>, size: Int)

}
