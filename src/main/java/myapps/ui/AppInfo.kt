/*
 * A mutable holder for one app's display fields, any of which may be null.
 */
package myapps.ui

class AppInfo {
    var title: String? = null
    var packageName: String? = null
    var description: String? = null
    var appId: Int? = null
    var iconUrl: String? = null
    var technology: String? = null
}
