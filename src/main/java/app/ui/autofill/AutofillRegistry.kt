/*
 * Holds one insertion-ordered map with untyped, nullable keys and values.
 */
package app.ui.autofill

class AutofillRegistry {
    val entries: LinkedHashMap<Any?, Any?> = LinkedHashMap()
}
