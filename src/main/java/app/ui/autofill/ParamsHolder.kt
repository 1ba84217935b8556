/*
 * A stateless type whose equals treats any two ParamsHolder instances as equal and anything else
 * as unequal.
 */
package app.ui.autofill

class ParamsHolder {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is ParamsHolder) {
            return false
        } else {
            return true
        }
    }

    override fun hashCode(): Int {
        throw NullPointerException()
    }
}
