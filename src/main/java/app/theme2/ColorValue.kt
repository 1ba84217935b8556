/*
 * Serializable colour entry; location and percent both alias the note field.
 */
package app.theme2

import java.io.Serializable

class ColorValue : Serializable {

    var value = ""
    var alpha: Float? = 1.0f
    var note = ""
    var location by this::note
    var percent by this::note

}
