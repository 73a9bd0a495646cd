package app.echo.state

/** State of a zone feature; the names equal the "state" values the zone layers match. */
enum class FeatureState { DEFAULT, SELECTED, ACTIVE, QUEUED, COMPLETE }
