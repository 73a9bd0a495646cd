/*
 * A file-private, argument-free lambda that does nothing when invoked.
 */
package xyz.dalsanix.core.core.engine

private val NoOpCallback = {}
