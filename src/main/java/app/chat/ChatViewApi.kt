/*
 * Setters through which a chat view receives a navigation height, a chat config and an events
 * listener.
 */
package app.chat

interface ChatViewApi {
    fun setNavigationHeight(height: Int)
    fun setChatConfig(config: ChatConfig)
    fun setChatEventsListener(listener: ChatEventsListener)
}
