package app.profiles.ui

/**
 * The landing screen's adapter, injected into LandingActivity; the lists it shows are held by the
 * hosted fragments' own adapters, so the activity calls no member of it.
 */
class LandingAdapter
