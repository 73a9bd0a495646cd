/*
 * Adds nothing to RootOnlyBinding: its constructor hands over the component and root, and every
 * binding method is inherited.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_track: the layout maps no views but its root (slot 0).
 */
public class ItemTrackBindingImpl extends RootOnlyBinding {

    public ItemTrackBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
