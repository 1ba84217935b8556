/*
 * Sheet display flags: title, subtitle and divider start shown, tap-dismiss and expansion start
 * off, and alignment starts at START.
 */
package app.theme2

import app.theme.MediaUtils.ImageAlignment

class SheetSettings {

    var showTitle: Boolean = true

    var showSubtitle: Boolean = true

    var showDivider: Boolean = true

    var dismissOnTap: Boolean = false

    var expanded: Boolean = false

    var alignment: ImageAlignment = ImageAlignment.START
}
