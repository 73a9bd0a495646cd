/*
 * Gives fragment_map_landing its own binding type; the component and root pass straight to
 * RootOnlyBinding, and all behavior is inherited.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_map_landing: the layout maps no views but its root (slot 0).
 */
public class FragmentMapLandingBindingImpl extends RootOnlyBinding {

    public FragmentMapLandingBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
