package app.consent

/** What the consent form shows: texts, layout ("top", "center" or "bottom"), background and colours (hex and alpha). */
class ConsentFormData {
    var backgroundUrl: String = ""
    var layout: String = "center"
    var title: String = ""
    var description: String = ""
    var acceptText: String = "Accept"
    var closeText: String = "Close"
    var primaryTextColor: String = "#000000"
    var primaryTextAlpha: Float = 1f
    var secondaryTextColor: String = "#000000"
    var secondaryTextAlpha: Float = 1f
    var buttonColor: String = "#000000"
    var buttonAlpha: Float = 1f
    var buttonTextColor: String = "#ffffff"
    var buttonTextAlpha: Float = 1f
}
