package rating

/**
 * Whether the user was asked to rate the app: not yet, or asked to be reminded later.
 */
enum class RatingStatus {
    NOT_RATED,
    LATER
}
