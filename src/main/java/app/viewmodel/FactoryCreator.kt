package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

/**
 * Creates a ViewModel with [ViewModelProvider.Factory], falling back to the older `create` overloads
 * when the factory does not implement the newer ones.
 */
internal object FactoryCreator {
    fun <VM : ViewModel> create(
        factory: ViewModelProvider.Factory,
        modelClass: KClass<VM>,
        extras: ViewModelExtras
    ): VM {
        // Tries the newest overload first. A factory built against an older interface throws
        // AbstractMethodError, so this falls back to create(Class, extras), then to create without extras.
        return try {
            factory.create(modelClass, extras)
        } catch (e: AbstractMethodError) {
            try {
                factory.create(modelClass.java, extras)
            } catch (e: AbstractMethodError) {
                // the Factory doesn't handle a given `extras`
                factory.create(modelClass.java)
            }
        }
    }
}
