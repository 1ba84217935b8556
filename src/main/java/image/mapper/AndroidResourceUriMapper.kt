/*
 * Resolves named android.resource URIs by looking up the identifier in the authority package's
 * resources.
 */
package image.mapper

import android.net.Uri
import coil.request.Options

/**
 * Map named 'android.resource://' URIs into resource id URIs.
 * For example 'android.resource://<package>/drawable/ic_launcher'
 * becomes 'android.resource://<package>/<resource id>'.
 */
internal class AndroidResourceUriMapper : Mapper<Uri, Uri> {

    override fun map(input: Uri, options: Options): Uri? {

        // Returning null leaves URIs with another scheme or no package untouched.
        if (input.scheme != "android.resource" || input.authority.isNullOrBlank()) return null

        if (input.pathSegments.size != 2) {
            return null
        }
        val authority = input.authority.orEmpty()
        // Throws PackageManager.NameNotFoundException when the authority names no installed
        // package.
        val resources = options.context.packageManager.getResourcesForApplication(
            authority
        )
        val type = input.pathSegments[0]
        val name = input.pathSegments[1]
        val resId = resources.getIdentifier(name, type, authority)
        // getIdentifier returns 0 for an unknown name, which is reported as an invalid URI rather
        // than mapped.
        if (0 == resId) throw IllegalStateException("Invalid android.resource URI: $input")
        return Uri.parse("android.resource://$authority/$resId")
    }
}
