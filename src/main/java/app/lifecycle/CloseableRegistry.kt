/*
 * Collects AutoCloseable resources, either under a string key or unkeyed, and closes them together
 * in closeAll. After that call, each newly added resource is closed immediately instead of being
 * stored. Both collections are guarded by one lock, while the volatile closed flag is read outside
 * it.
 */
package app.lifecycle

/**
 * Holds keyed and unkeyed resources that are closed together by [closeAll].
 */
class CloseableRegistry {
    private val lock = Any()
    private val entries = mutableMapOf<String, AutoCloseable>()
    private val closeables = mutableSetOf<AutoCloseable>()

    @Volatile
    private var closed = false

    /**
     * Putting the same instance again under its key closes it, because it comes back as the old
     * value.
     */
    fun putCloseable(key: String, closeable: AutoCloseable) {
        if (closed) {
            closeResource(closeable)
            return
        }

        val oldCloseable: AutoCloseable?
        synchronized(lock) {
            oldCloseable = entries.put(key, closeable)
        }

        closeResource(oldCloseable)
    }

    fun addCloseable(closeable: AutoCloseable) {
        if (closed) {
            closeResource(closeable)
            return
        }

        synchronized(lock) {
            closeables.add(closeable)
        }
    }

    fun closeAll() {
        if (closed) return
        closed = true

        synchronized(lock) {
            // Keyed entries are closed but stay in the map, so get still returns them.
            entries.values.forEach(::closeResource)
            closeables.forEach(::closeResource)
            closeables.clear()
        }
    }

    fun get(key: String): AutoCloseable? {
        synchronized(lock) {
            return entries[key]
        }
    }

    private fun closeResource(closeable: AutoCloseable?) {
        try {
            closeable?.close()
        } catch (e: Exception) {
            // A failing close stops closeAll before the remaining resources are closed.
            throw RuntimeException(e)
        }
    }
}
