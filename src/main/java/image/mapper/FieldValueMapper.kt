/*
 * Unwraps a ValueHolder to its value, returning null when that value is null.
 */
package image.mapper

import source.ValueHolder
import coil.request.Options

internal class FieldValueMapper : Mapper<ValueHolder, Any> {
    override fun map(input: ValueHolder, options: Options): Any? {
        return input.value
    }
}
