package app.viewmodel

import androidx.lifecycle.V_2
import androidx.lifecycle.W_2
import app.lifecycle.ViewModelFactories

/**
 * A [W_2.c_2] that creates ViewModels from the given [ViewModelInitializer]s.
 *
 * @param initializers the [ViewModelInitializer]s to be used to create ViewModels
 */
public class InitializerFactory(
    vararg initializers: ViewModelInitializer
) : W_2.c_2 {
    /**
     * Kept as an array so it can be spread into ViewModelFactories.create.
     */
    private val initializers = initializers

    /**
     * ViewModelFactories.create decides which initializer matches modelClass.
     */
    override fun <VM : V_2> c(modelClass: Class<VM>, extras: ViewModelExtras): VM {
        return ViewModelFactories.create(modelClass.kotlin, extras, *initializers)
    }
}
