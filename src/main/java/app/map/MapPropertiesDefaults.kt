/*
 * Holds one shared MapProperties built only from constructor defaults.
 */
package app.map

object MapPropertiesDefaults {
    val DEFAULT =
        MapProperties()
}
