package app.lifecycle

import app.resource.NamedResource

/**
 * Returns the name of this resource.
 */
val NamedResource.name: String
    get() = name()
