/*
 * Tracks an offset that advances by the page size and asks the listener to load each page,
 * forwarding a caller tag.
 */
package app.echoes

class PaginationController {

    interface LoadListener {
        fun onLoadList(startIndex: Int, pageSize: Int, tag: Any?): Any?
    }

    private var listener: LoadListener? = null
    private var position = 0
    private var pageSize = 0

    fun setListener(listener: LoadListener) {
        this.listener = listener
    }

    /**
     * Advances before loading: with page size 20, refresh loads offset 0 and the first nextPage
     * loads offset 20.
     */
    fun nextPage(tag: Any? = null): Any? {
        position += pageSize
        return loadPage(position, pageSize, tag)
    }

    fun refresh(tag: Any? = null): Any? {
        position = 0
        return loadPage(position, pageSize, tag)
    }

    fun setPageSize(pageSize: Int) {
        this.pageSize = pageSize
    }

    private fun loadPage(position: Int, pageSize: Int, tag: Any?): Any? {
        // Throws when no listener is set or it returns null.
        return listener?.onLoadList(position, pageSize, tag) ?: throw Exception("Pagination result null")
    }
}
