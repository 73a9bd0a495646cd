/*
 * Declares no views and only passes the component, root and watched-variable count to
 * ViewDataBinding, so ItemPasswordChangedBindingImpl can be held under this type.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the item_password_changed binding, the type its including layouts hold it as.
 */
public abstract class ProgressOverlayBinding extends ViewDataBinding {

    protected ProgressOverlayBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
