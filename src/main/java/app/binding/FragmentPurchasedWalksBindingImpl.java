/*
 * Gives fragment_purchased_walks its own binding type; the component and root go straight to
 * RootOnlyBinding, which supplies every behavior.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_purchased_walks: the layout maps no views but its root (slot 0).
 */
public class FragmentPurchasedWalksBindingImpl extends RootOnlyBinding {

    public FragmentPurchasedWalksBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
