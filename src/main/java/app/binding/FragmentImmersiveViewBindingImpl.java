/*
 * Gives fragment_immersive_view its own binding type, passing the component and root unchanged to
 * RootOnlyBinding and adding no behavior of its own.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_immersive_view: the layout maps no views but its root (slot 0).
 */
public class FragmentImmersiveViewBindingImpl extends RootOnlyBinding {

    public FragmentImmersiveViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
