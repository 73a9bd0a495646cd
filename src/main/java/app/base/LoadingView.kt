package app.base

/** A view that shows a loading state while its presenter works. */
interface LoadingView : MvpView
