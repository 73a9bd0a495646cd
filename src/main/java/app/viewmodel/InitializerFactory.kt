package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.lifecycle.ViewModelFactories

/**
 * A [ViewModelProvider.Factory] that creates ViewModels from the given [ViewModelInitializer]s.
 *
 * @param initializers the [ViewModelInitializer]s to be used to create ViewModels
 */
public class InitializerFactory(
    vararg initializers: ViewModelInitializer
) : ViewModelProvider.Factory {
    /**
     * Kept as an array so it can be spread into ViewModelFactories.create.
     */
    private val initializers = initializers

    /**
     * ViewModelFactories.create decides which initializer matches modelClass.
     */
    override fun <VM : ViewModel> create(modelClass: Class<VM>, extras: ViewModelExtras): VM {
        return ViewModelFactories.create(modelClass.kotlin, extras, *initializers)
    }
}
