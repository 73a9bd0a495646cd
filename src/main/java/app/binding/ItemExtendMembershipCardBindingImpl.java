/*
 * Relies on RootOnlyBinding to map the root, tag it and track pending rebinds, so the constructor
 * only passes along the component and the root view.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_extend_membership_card: the layout maps no views but its root (slot 0).
 */
public class ItemExtendMembershipCardBindingImpl extends RootOnlyBinding {

    public ItemExtendMembershipCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
