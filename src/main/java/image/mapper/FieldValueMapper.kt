package image.mapper

import request.LoadOptions
import source.ValueHolder

internal class FieldValueMapper : Mapper<ValueHolder, Any> {
    /**
     * Unwraps the holder; a null value gives a null result.
     */
    override fun map(input: ValueHolder, options: LoadOptions): Any? {
        return input.value
    }
}
