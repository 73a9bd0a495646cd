package app.analytics

/**
 * Base of the app's analytics trackers.
 */
open class BaseAnalyticsTracker
