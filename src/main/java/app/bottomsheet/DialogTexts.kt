/*
 * Holds the sheet's four optional texts; positiveText and negativeText read and write confirmLabel
 * and dismissLabel.
 */
package app.bottomsheet

class DialogTexts {
    var title: String? = null
    var message: String? = null
    var confirmLabel: String? = null
    var dismissLabel: String? = null
    var positiveText by this::confirmLabel
    var negativeText by this::dismissLabel
}
