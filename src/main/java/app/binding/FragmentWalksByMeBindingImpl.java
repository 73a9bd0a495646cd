/*
 * Gives fragment_walks_by_me its own binding type; the component and root pass straight to
 * RootOnlyBinding, and all behavior is inherited.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_walks_by_me: the layout maps no views but its root (slot 0).
 */
public class FragmentWalksByMeBindingImpl extends RootOnlyBinding {

    public FragmentWalksByMeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
