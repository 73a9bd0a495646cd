/*
 * Inherits every binding method from RootOnlyBinding and only forwards the component and root, so
 * it exposes no view fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of pin_info_window: the layout maps no views but its root (slot 0).
 */
public class PinInfoWindowBindingImpl extends RootOnlyBinding {

    public PinInfoWindowBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
