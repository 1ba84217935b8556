/*
 * Turns local file URIs into File objects and returns null for asset, relative or non-file URIs.
 */
package image.mapper

import android.net.Uri
import java.io.File
import coil.request.Options

internal class UriToFileMapper : Mapper<Uri, File> {

    override fun map(input: Uri, options: Options): File? {
        val firstSegment = input.pathSegments.firstOrNull()
        // Asset URIs ('file:///android_asset/...') are not plain files.
        val isAsset = input.scheme == "file" && firstSegment == "android_asset"
        // Applies to scheme-less or file URIs with an absolute path of at least one segment.
        val isApplicable = !isAsset &&
            input.scheme.let { it == null || it == "file" } &&
            input.path.orEmpty().startsWith('/') &&
            firstSegment != null
        if (!isApplicable) return null
        // A scheme-less URI keeps its full text, so "/sdcard/a.png" becomes File("/sdcard/a.png").
        if (input.scheme != "file") return File(input.toString())
        return input.path?.let { path -> File(path) }
    }

}
