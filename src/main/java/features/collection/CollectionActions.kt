/*
 * Two no-argument callbacks, reload and retry, for a collection screen to implement.
 */
package features.collection

interface CollectionActions {
    fun reload()
    fun retry()
}
