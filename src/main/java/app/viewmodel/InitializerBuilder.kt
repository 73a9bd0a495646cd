package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.lifecycle.ViewModelFactories
import app.lifecycle.nameOf
import kotlin.reflect.KClass

/**
 * A builder for creating a [ViewModelProvider.Factory]
 */
public class InitializerBuilder {
    private val initializers = mutableMapOf<KClass<*>, ViewModelInitializer>()

    /**
     * Add an `initializer` that can create a [ViewModel] of type [clazz].
     */
    public fun addInitializer(
        clazz: KClass<*>,
        initializer: ViewModelExtras.() -> ViewModel
    ) {
        // Each class may be registered only once. A second call with the same class throws
        // IllegalArgumentException.
        require(clazz !in initializers) {
            "A `initializer` with the same `clazz` has already been added: ${clazz.nameOf()}."
        }
        initializers[clazz] = ViewModelInitializer(clazz, initializer)
    }

    /**
     * Create a [ViewModelProvider.Factory] from this Builder.
     */
    public fun build(): ViewModelProvider.Factory {
        // mutableMapOf keeps insertion order, so the factory receives the initializers in the
        // order they were added.
        return ViewModelFactories.factoryOf(initializers.values)
    }
}
