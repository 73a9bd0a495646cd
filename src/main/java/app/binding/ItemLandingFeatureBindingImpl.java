/*
 * Passes the component and root to RootOnlyBinding, which does all the mapping, tagging and rebind
 * bookkeeping, so this subclass adds no views.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_landing_feature: the layout maps no views but its root (slot 0).
 */
public class ItemLandingFeatureBindingImpl extends RootOnlyBinding {

    public ItemLandingFeatureBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
