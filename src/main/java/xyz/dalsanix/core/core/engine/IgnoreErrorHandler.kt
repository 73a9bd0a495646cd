/*
 * A file-private handler that accepts any Throwable and discards it.
 */
package xyz.dalsanix.core.core.engine

private val IgnoreErrorHandler = { ignoreError: Throwable -> }
