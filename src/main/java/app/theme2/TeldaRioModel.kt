/*
 * Mutable model of a client record: country, app name, secret, Int-coded display flags, URLs, a
 * merge distance and a selection flag. Equality and hashing both cover all sixteen fields,
 * selection included. So toggling isSelected or editing any field changes both results, and a
 * model held in a hash set or as a map key must not be mutated while stored. The nullable Int
 * flags compare by value, with null equal only to null.
 */
package app.theme2

class TeldaRioModel {

    var clientId: String? = null
    var countryIso: String? = null
    var countryName: String? = null
    var secret: String? = null
    var appName: String? = null
    /**
     * Null and 0 in these Int? flags are unequal but both add 0 to the hash.
     */
    var isParent: Int? = null
    var showAppIcon: Int? = null
    var showAppName: Int? = null
    var showCountryFlag: Int? = null
    var showCountryName: Int? = null
    var showSiteUrl: Int? = null
    var imageUrl: String? = null
    var siteUrl: String? = null
    var id: String? = null
    /**
     * Starts at 0.0, whose raw bits are all zero, so it contributes 0 to the hash.
     */
    var mergeDistance = 0.0
    var isSelected = false

    /**
     * Checks fields in declaration order and returns false at the first mismatch. Null or any
     * object that is not a TeldaRioModel is never equal.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o)
            return true
        if (o !is TeldaRioModel)
            return false
        val that: TeldaRioModel = o
        if (clientId != that.clientId) {
            return false
        }

        if (countryIso != that.countryIso) {
            return false
        }

        if (countryName != that.countryName) {
            return false
        }

        if (secret != that.secret) {
            return false
        }

        if (appName != that.appName) {
            return false
        }

        if (isParent != that.isParent) {
            return false
        }

        if (showAppIcon != that.showAppIcon) {
            return false
        }

        if (showAppName != that.showAppName) {
            return false
        }

        if (showCountryFlag != that.showCountryFlag)
            return false
        if (showCountryName != that.showCountryName)
            return false
        if (showSiteUrl != that.showSiteUrl)
            return false
        if (imageUrl != that.imageUrl)
            return false
        if (siteUrl != that.siteUrl)
            return false
        if (id != that.id)
            return false
        // The distance and then the selection flag decide the result once every earlier field
        // matches.
        return if (mergeDistance != that.mergeDistance)
            false else isSelected == that.isSelected
    }

    /**
     * Builds a 31-multiplier polynomial in which each field's hash (0 for null) is added after the
     * running total is multiplied by 31. Field order therefore matters, and large totals wrap
     * around within Int.
     */
    override fun hashCode(): Int {
        var result: Int = if (clientId != null) clientId.hashCode() else 0
        result = 31 * result + if (countryIso != null) countryIso.hashCode() else 0
        result =
            31 * result + if (countryName != null) countryName.hashCode() else 0
        result = 31 * result + if (secret != null) secret.hashCode() else 0
        result = 31 * result + if (appName != null) appName.hashCode() else 0
        result = 31 * result + if (isParent != null) isParent.hashCode() else 0
        result = 31 * result + if (showAppIcon != null) showAppIcon.hashCode() else 0
        result =
            31 * result + if (showAppName != null) showAppName.hashCode() else 0
        result =
            31 * result + if (showCountryFlag != null) showCountryFlag.hashCode() else 0
        result =
            31 * result + if (showCountryName != null) showCountryName.hashCode() else 0
        result =
            31 * result + if (showSiteUrl != null) showSiteUrl.hashCode() else 0
        result =
            31 * result + if (imageUrl != null) imageUrl.hashCode() else 0
        result =
            31 * result + if (siteUrl != null) siteUrl.hashCode() else 0
        result = 31 * result + if (id != null) id.hashCode() else 0
        // Folds the Double's 64 bits into 32 by XOR-ing the high half onto the low half, the same
        // scheme java.lang.Double.hashCode uses.
        val temp = java.lang.Double.doubleToLongBits(mergeDistance)
        result = 31 * result + (temp xor temp.ushr(32)).toInt()
        // Selection is added last as 1 or 0, so two models that differ only in isSelected have
        // hashes exactly 1 apart.
        result = 31 * result +
                if (isSelected) 1 else 0
        return result
    }

    /**
     * Prints all sixteen fields in declaration order under the label AMSTeldaRioModel, with null
     * fields shown as null.
     */
    override fun toString(): String {
        return "AMSTeldaRioModel(clientId=" + clientId + ", countryIso=" + countryIso + ", countryName=" + countryName +
                ", secret=" + secret + ", appName=" + appName + ", isParent=" + isParent +
                ", showAppIcon=" + showAppIcon + ", showAppName=" + showAppName + ", showCountryFlag=" + showCountryFlag +
                ", showCountryName=" + showCountryName + ", showSiteUrl=" + showSiteUrl + ", imageUrl=" + imageUrl +
                ", siteUrl=" + siteUrl + ", id=" + id + ", mergeDistance=" + mergeDistance + ", isSelected=" + isSelected + ')'
    }
}
