package xyz.dalsanix.core.data.playback

/**
 * Holds a notification's title, description, action string and URL.
 */
class NotificationData(
    val title: String,
    val description: String,
    val notificationAction: String,
    val mUrl: String
)
