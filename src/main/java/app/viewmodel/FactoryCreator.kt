package app.viewmodel

import androidx.lifecycle.V_2
import androidx.lifecycle.W_2
import kotlin.reflect.KClass

/**
 * Creates a ViewModel with [W_2.c_2], falling back to the older `create` overloads
 * when the factory does not implement the newer ones.
 */
internal object FactoryCreator {
    fun <VM : V_2> create(
        factory: W_2.c_2,
        modelClass: KClass<VM>,
        extras: ViewModelExtras
    ): VM {
        // Tries the newest overload first. A factory built against an older interface throws
        // AbstractMethodError, so this falls back to c, then to a without extras.
        return try {
            factory.b(modelClass, extras)
        } catch (e: AbstractMethodError) {
            try {
                factory.c(modelClass.java, extras)
            } catch (e: AbstractMethodError) {
                // the Factory doesn't handle a given `extras`
                factory.a(modelClass.java)
            }
        }
    }
}
