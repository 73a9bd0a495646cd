/*
 * Gives activity_account its own binding type; the component and root go straight to
 * RootOnlyBinding, and every behavior is inherited from it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_account: the layout maps no views but its root (slot 0).
 */
public class ActivityAccountBindingImpl extends RootOnlyBinding {

    public ActivityAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
