package image.mapper

import android.net.Uri
import request.LoadOptions

internal class StringToUriMapper : Mapper<String, Uri> {
    /**
     * Never returns null; Uri.parse does not validate the string.
     */
    override fun map(input: String, options: LoadOptions): Uri {
        return Uri.parse(input)
    }
}
