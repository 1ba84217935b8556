/*
 * Mutable per-item view state: flags for selection, expansion, loading, press and focus, four
 * optional tile styles, a retry count, and text fields. Text fields start as empty strings rather
 * than null, except url and error. count and total are strings that start at "0".
 */
package app.theme2

import app.theme.MediaUtils.ImageAlignment

class ViewState {

    var selected = false

    var expanded = false

    var loading = false

    var error: String? = null

    var pressed = false

    var focused = false

    var normalStyle: TileStyle? = null

    var selectedStyle: TileStyle? = null

    var disabledStyle: TileStyle? = null

    var pressedStyle: TileStyle? = null

    var retries = 0

    var dirty = false

    var url: String? = null

    var title: String? = ""

    var subtitle: String? = ""

    var caption: String? = ""

    var footer: String? = ""

    var hint: String? = ""

    var label: String? = ""

    var summary: String? = ""


    var note: String? = ""

    var count = "0"

    var total = "0"

    var tag: String? = ""

    var enabled = true

    var alignment = ImageAlignment.START

    var visible = true

    var animated = true

    var clickable = true

    var position: Int? = 0

    var extra: String? = ""

}
