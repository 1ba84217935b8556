package app.DrateTor.android.services

import app.DrateTor.android.network.response.settingsResponse.BottomMenuItem
import app.ads.AppLog

/**
 * The item a tapped push notification names (stored in AppLog by CustomFirebaseService or
 * MainActivity), as the menu item HomeActivity.createFragment opens; null when none waits. Taking
 * it clears it, so it opens once.
 */
fun takePendingNotificationItem(): BottomMenuItem? {
    if (!AppLog.hasPendingNotification) return null
    AppLog.hasPendingNotification = false
    val notification = AppLog.pendingNotification
    // The flag starts set; only a stored notification names an item.
    if (notification.item_type.isNullOrEmpty()) return null
    return BottomMenuItem(
        id = notification.item_id, individual_selected_item_id = notification.item_id, isCms = 0, is_default = 0,
        item_name = notification.item_title, item_position = 0, position = 0, item_title = notification.item_title,
        item_type = notification.item_type, status = 1, web_view_url = notification.web_view_url
    )
}
