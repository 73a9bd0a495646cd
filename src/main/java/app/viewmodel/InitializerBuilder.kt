package app.viewmodel

import androidx.lifecycle.V_2
import androidx.lifecycle.W_2
import app.lifecycle.ViewModelFactories
import app.lifecycle.nameOf
import kotlin.reflect.KClass

/**
 * A builder for creating a [W_2.c_2]
 */
public class InitializerBuilder {
    private val initializers = mutableMapOf<KClass<*>, ViewModelInitializer>()

    /**
     * Add an `initializer` that can create a [V_2] of type [clazz].
     */
    public fun addInitializer(
        clazz: KClass<*>,
        initializer: ViewModelExtras.() -> V_2
    ) {
        // Each class may be registered only once. A second call with the same class throws
        // IllegalArgumentException.
        require(clazz !in initializers) {
            "A `initializer` with the same `clazz` has already been added: ${clazz.nameOf()}."
        }
        initializers[clazz] = ViewModelInitializer(clazz, initializer)
    }

    /**
     * Create a [W_2.c_2] from this Builder.
     */
    public fun build(): W_2.c_2 {
        // mutableMapOf keeps insertion order, so the factory receives the initializers in the
        // order they were added.
        return ViewModelFactories.factoryOf(initializers.values)
    }
}
