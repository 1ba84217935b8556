package image.mapper

import android.content.res.Resources
import android.net.Uri
import coil.request.Options

/**
 * Map resource ids into Android resource URIs.
 */
internal class ResourceIdToUriMapper : Mapper<Int, Uri> {

    override fun map(input: Int, options: Options): Uri? {
        val context = options.context
        // Return null if the resource id doesn't exist.
        val name = try {
            // Only checks that the id exists; the name is not used.
            context.resources.getResourceEntryName(input)
        } catch (_: Resources.NotFoundException) {
            null
        } ?: return null
        return Uri.parse("android.resource://${context.packageName}/$input")
    }
}
