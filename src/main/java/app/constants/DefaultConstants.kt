/*
 * Holds one compile-time integer constant with the value zero.
 */
package app.constants

object DefaultConstants {

    const val DEFAULT_VALUE = 0

}
