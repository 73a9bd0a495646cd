package app.viewmodel

import app.viewmodel.ViewModelExtras.ExtrasKey

/**
 * Creates a mutable instance of [ViewModelExtras] with the option to define its content with the
 * [initialExtras] constructor parameter.
 */
public class MutableViewModelExtras(
    initialExtras: ViewModelExtras = ViewModelExtras.Empty
) : ViewModelExtras() {
    init {
        // Copies the entries at construction. Later changes to initialExtras are not seen here.
        values.putAll(initialExtras.values)
    }

    /**
     * A wrong T is not caught here. It surfaces as ClassCastException where the caller uses the
     * value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> get(key: ExtrasKey): T? = values[key] as T?

    public operator fun <T : Any> set(key: ExtrasKey, t: T?) {
        // Storing null leaves a key whose get() returns null, the same as an absent key.
        values[key] = t
    }
}
