package app.chat

/**
 * What the chat view loads: the provider code (1 URL, 3 custom script, 4 LiveChat, 5 Zendesk, 6 Intercom) and
 * the values of that provider. [Defaults] keeps the last loaded values.
 */
class ChatConfig(
    val provider: Int,
    val script: String?,
    val url: String?,
    val licenceId: String?,
    val accountKey: String?,
    val appId: String?,
    val apiKey: String?
) {
    object Defaults {
        var provider: Int = 1
        var licenceId: String? = null
        var accountKey: String? = null
        var script: String? = null
        var url: String? = null
    }
}
