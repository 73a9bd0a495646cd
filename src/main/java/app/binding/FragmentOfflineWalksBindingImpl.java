/*
 * Gives fragment_offline_walks its own binding type, handing the component and root unchanged to
 * RootOnlyBinding and adding nothing.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_offline_walks: the layout maps no views but its root (slot 0).
 */
public class FragmentOfflineWalksBindingImpl extends RootOnlyBinding {

    public FragmentOfflineWalksBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
