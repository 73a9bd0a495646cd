/*
 * A named subtype of RootOnlyBinding whose constructor forwards its two arguments, with all
 * mapping and rebind logic inherited.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of nav_landing: the layout maps no views but its root (slot 0).
 */
public class NavLandingBindingImpl extends RootOnlyBinding {

    public NavLandingBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
