/*
 * Gives item_echoes_expanded its own binding type, handing the component and root unchanged to
 * RootOnlyBinding and adding nothing.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_echoes_expanded: the layout maps no views but its root (slot 0).
 */
public class ItemEchoesExpandedBindingImpl extends RootOnlyBinding {

    public ItemEchoesExpandedBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
