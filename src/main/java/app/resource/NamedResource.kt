/*
 * Lets any resource expose a string name through one method.
 */
package app.resource

/**
 * A resource known by a name.
 */
interface NamedResource {
    fun name(): String
}
