/*
 * Gives fragment_choose_head_tracking its own binding type; the component and root go straight to
 * RootOnlyBinding, which supplies all behavior.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_choose_head_tracking: the layout maps no views but its root (slot 0).
 */
public class FragmentChooseHeadTrackingBindingImpl extends RootOnlyBinding {

    public FragmentChooseHeadTrackingBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
