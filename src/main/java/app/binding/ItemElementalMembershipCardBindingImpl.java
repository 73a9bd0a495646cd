/*
 * Gives item_elemental_membership_card its own binding type; the component and root go straight to
 * RootOnlyBinding, which supplies all behavior.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_elemental_membership_card: the layout maps no views but its root (slot 0).
 */
public class ItemElementalMembershipCardBindingImpl extends RootOnlyBinding {

    public ItemElementalMembershipCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
