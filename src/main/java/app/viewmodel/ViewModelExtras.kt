package app.viewmodel

/**
 * Extra `data` needed for [ViewModelInitializer.initializer].
 */
public abstract class ViewModelExtras {
    /**
     * Internal so MutableViewModelExtras can copy another instance's entries. Null values are
     * allowed.
     */
    internal val values: MutableMap<ExtrasKey, Any?> = mutableMapOf()
    /**
     * @param key The key into the [ViewModelExtras]
     * @return the data stored at the [key] or null
     */
    public abstract fun <T : Any> get(key: ExtrasKey): T?

    /**
     * The key that each extra should be placed into.
     */
    public interface ExtrasKey

    /**
     * Returns null for every key, whatever values holds.
     */
    public object Empty : ViewModelExtras() {
        override fun <T : Any> get(key: ExtrasKey): T? = null
    }
}
