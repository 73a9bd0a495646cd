/*
 * Only forwards its arguments to RootOnlyBinding, where the root mapping, tags and dirty flag all
 * live, so any change in behaviour belongs in that class.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_thingy_device: the layout maps no views but its root (slot 0).
 */
public class ItemThingyDeviceBindingImpl extends RootOnlyBinding {

    public ItemThingyDeviceBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
