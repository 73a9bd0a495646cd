package app.viewmodel

import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass

/**
 * Generates ViewModels for [clazz], using the function [initializer].
 */
public class ViewModelInitializer(
    public val clazz: KClass<*>,
    public val initializer: ViewModelExtras.() -> ViewModel
)
