/*
 * Forwards the component and root to RootOnlyBinding, which maps the root into slot 0, tags it and
 * schedules the first rebind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of nav_header_landing: the layout maps no views but its root (slot 0).
 */
public class NavHeaderLandingBindingImpl extends RootOnlyBinding {

    public NavHeaderLandingBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
