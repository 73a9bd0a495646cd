package app.base

/**
 * A view a presenter is attached to.
 */
interface MvpView
