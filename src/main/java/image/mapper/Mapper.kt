package image.mapper

import coil.request.Options

/**
 * Converts data of type [T] into data of type [V].
 */
interface Mapper<T : Any, out V : Any> {

    /**
     * Map [input] into a new value of type [V].
     *
     * @param input The value to be mapped.
     * @param options Options that provide the context for this request.
     */
    fun map(input: T, options: Options): V?
}
