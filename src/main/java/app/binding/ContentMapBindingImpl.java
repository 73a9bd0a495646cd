/*
 * Gives content_map its own binding type; the constructor hands the component and root to
 * RootOnlyBinding and adds nothing else.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of content_map: the layout maps no views but its root (slot 0).
 */
public class ContentMapBindingImpl extends RootOnlyBinding {

    public ContentMapBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
