/*
 * Mutable holder for one optional text value, null until assigned.
 */
package app.pagedetail

class PageLabel {
    var text: String? = null
}
