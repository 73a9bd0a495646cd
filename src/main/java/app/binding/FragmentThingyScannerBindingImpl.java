/*
 * Gives fragment_thingy_scanner its own binding type, passing the component and root unchanged to
 * RootOnlyBinding and adding no behavior of its own.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_thingy_scanner: the layout maps no views but its root (slot 0).
 */
public class FragmentThingyScannerBindingImpl extends RootOnlyBinding {

    public FragmentThingyScannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
