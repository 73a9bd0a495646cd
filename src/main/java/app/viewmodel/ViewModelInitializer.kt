package app.viewmodel

import androidx.lifecycle.V_2
import kotlin.reflect.KClass

/**
 * Generates ViewModels for [clazz], using the function [initializer].
 */
public class ViewModelInitializer(
    public val clazz: KClass<*>,
    public val initializer: ViewModelExtras.() -> V_2
)
