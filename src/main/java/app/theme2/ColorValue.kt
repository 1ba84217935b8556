package app.theme2

class ColorValue {

    var value = ""
    var alpha: Float? = 1.0f
    var note = ""
    var location by this::note
    var percent by this::note

}
